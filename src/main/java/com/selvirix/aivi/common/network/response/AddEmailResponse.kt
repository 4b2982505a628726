/*
 * Holds Gson-decoded account fields: uid, status, two integer ticket counts and two date strings,
 * each read from its same-named JSON key.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave even the non-null properties null.
 */
data class AddEmailResponse(
    @field:SerializedName("uid")
    val uid: String,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("avatarTicket")
    val avatarTicket: Int,
    @field:SerializedName("itoiTicket")
    val itoiTicket: Int,
    @field:SerializedName("dataLast")
    val dataLast: String?,
    @field:SerializedName("dateReg")
    val dateReg: String,
)
