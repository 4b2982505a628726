package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only field is uid, a non-null String with no default.
 */
data class RegisterPushTokenResponse(
    @b_2("uid") val uid: String
)
