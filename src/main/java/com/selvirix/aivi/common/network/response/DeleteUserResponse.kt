/*
 * Gson-mapped reply to a user deletion, holding the uid and a string status.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class DeleteUserResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("status") val status: String
)
