package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Mirrors AddEmailResponse field for field; only dataLast may be null.
 */
data class AddSsoResponse(
    @field:ApiField("uid")
    val uid: String,
    @field:ApiField("status")
    val status: Int,
    @field:ApiField("avatarTicket")
    val avatarTicket: Int,
    @field:ApiField("itoiTicket")
    val itoiTicket: Int,
    @field:ApiField("dataLast")
    val dataLast: String?,
    @field:ApiField("dateReg")
    val dateReg: String
)
