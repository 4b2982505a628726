/*
 * Gson model of a push token registration reply, carrying only the uid.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class RegisterPushTokenResponse(
    @SerializedName("uid") val uid: String
)
