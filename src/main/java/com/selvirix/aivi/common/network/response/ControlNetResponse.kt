package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * status is a String here, unlike the Int status elsewhere.
 */
data class ControlNetResponse(
    @field:ApiField("status")
    val status: String,
    @field:ApiField("eta")
    val eta: String?,
    @field:ApiField("image")
    val image: String?,
    @field:ApiField("fetchResult")
    val fetchResult: String?,
    @field:ApiField("txId")
    val txId: String
)
