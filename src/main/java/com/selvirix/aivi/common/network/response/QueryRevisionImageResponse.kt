package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Here status is a String, not an Int as in the avatar responses. The key and the property messege
 * are spelled alike.
 */
data class QueryRevisionImageResponse(
    @b_2("status") val status: String,
    @b_2("id") val id: String,
    @b_2("output") val output: String,
    @b_2("messege") val messege: String
)
