/*
 * Gson-mapped login reply carrying the uid, an integer status, three integer ticket counts and two
 * date strings, of which only dataLast may be null.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("status") val status: Int,
    @SerializedName("avatarTicket") val avatarTicket: Int,
    @SerializedName("itoiTicket") val itoiTicket: Int,
    @SerializedName("controlNetTicket") val controlNetTicket: Int,
    @SerializedName("dataLast") val dataLast: String?,
    @SerializedName("dateReg") val dateReg: String)
