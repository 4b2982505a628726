/*
 * Gson model of a revision image reply; its message field maps to the JSON key messege.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class QueryRevisionImageResponse(
    @SerializedName("status") val status: String,
    @SerializedName("id") val id: String,
    @SerializedName("output") val output: String,
    @SerializedName("messege") val messege: String
)
