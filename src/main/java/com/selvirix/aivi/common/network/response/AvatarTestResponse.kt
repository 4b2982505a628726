/*
 * Gson-decoded reply carrying uid, txId and webhookId, all declared as non-null strings.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class AvatarTestResponse(
    @field:SerializedName("uid")
    val uid: String,
    @field:SerializedName("txId")
    val txId: String,
    @field:SerializedName("webhookId")
    val webhookId: String,
)
