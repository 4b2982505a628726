package com.selvirix.aivi.common.network.response

import hc.SerializedName

/**
 * Only identifiers come back, and no status field is read.
 */
data class DeleteMyAvatarResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("txId") val txId: String
)
