/*
 * Gson model of the sign-up reply, mapping each JSON key to a field; only `dataLast` may arrive as
 * null.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("uid")
    val uid: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("avatarTicket")
    val avatarTicket: Int,

    @SerializedName("itoiTicket")
    val itoiTicket: Int,

    @SerializedName("dataLast")
    val dataLast: String?,

    @SerializedName("dateReg")
    val dateReg: String
)
