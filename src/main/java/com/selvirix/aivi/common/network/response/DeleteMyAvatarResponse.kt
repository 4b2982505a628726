/*
 * Gson-mapped reply to an avatar deletion, carrying only uid and txId strings.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class DeleteMyAvatarResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("txId") val txId: String
)
