package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * items and imageUrls may be null. totalCount is read separately and is not derived from the size
 * of items.
 */
data class AvatarTestQueryResponse(
    @field:ApiField("totalCount")
    val totalCount: Int,
    @field:ApiField("items")
    val items: List<Item>?,
    @field:ApiField("imageUrls")
    val imageUrls: List<String>?
) {
    /**
     * Only txId and email are nullable. The JSON key is "commend", as written.
     */
    data class Item(
        @field:ApiField("uid")
        val uid: String,
        @field:ApiField("txId")
        val txId: String?,
        @field:ApiField("status")
        val status: Int,
        @field:ApiField("type")
        val type: Int,
        @field:ApiField("reqType")
        val reqType: Int,
        @field:ApiField("googleId")
        val googleId: String,
        @field:ApiField("appleId")
        val appleId: String,
        @field:ApiField("email")
        val email: String?,
        @field:ApiField("commend")
        val commend: String,
        @field:ApiField("dateReg")
        val dateReg: String,
        @field:ApiField("dateLast")
        val dateLast: String
    )
}
