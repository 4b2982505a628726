/*
 * Gson model of a billing registration reply, pairing a paymentId with its txId.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class RegisterBillingResponse(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("txId") val txId: String
)
