package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Same fields as AddSsoResponse; only dataLast may be null.
 */
data class AddEmailResponse(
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
    val dateReg: String,
)
