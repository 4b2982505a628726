/*
 * Gson-mapped reply to an avatar creation request, where each @SerializedName key fills the
 * matching constructor property as a string.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class CreateAvatarResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("txId") val txId: String,
    @SerializedName("modelId") val modelId: String,
    @SerializedName("status") val status: String,
    @SerializedName("trainingStatus") val trainingStatus: String)
