/*
 * Gson-decoded reply with non-null status and txId strings, plus eta, image and fetchResult
 * strings that are null when absent.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class ControlNetResponse(
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("eta")
    val eta: String?,
    @field:SerializedName("image")
    val image: String?,
    @field:SerializedName("fetchResult")
    val fetchResult: String?,
    @field:SerializedName("txId")
    val txId: String
)
