package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * All three ids are non-null, unlike txId in AvatarTestQueryResponse.Item.
 */
data class AvatarTestResponse(
    @field:ApiField("uid")
    val uid: String,
    @field:ApiField("txId")
    val txId: String,
    @field:ApiField("webhookId")
    val webhookId: String,
)
