package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null Strings with no defaults, so both must be supplied.
 */
data class RegisterBillingResponse(
    @b_2("paymentId") val paymentId: String,
    @b_2("txId") val txId: String
)
