package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only dataLast is declared nullable; every other field is non-null.
 */
data class SignUpResponse(
    @b_2("uid")
    val uid: String,

    @b_2("status")
    val status: Int,

    @b_2("avatarTicket")
    val avatarTicket: Int,

    @b_2("itoiTicket")
    val itoiTicket: Int,

    @b_2("dataLast")
    val dataLast: String?,

    @b_2("dateReg")
    val dateReg: String
)
