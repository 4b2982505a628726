/*
 * Gson decodes a query result into a total count, an optional list of Item records and an optional
 * list of image URL strings. Either list is null when its key is absent, so callers must
 * null-check before iterating.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class AvatarTestQueryResponse(
    @field:SerializedName("totalCount")
    val totalCount: Int,
    @field:SerializedName("items")
    val items: List<Item>?,
    @field:SerializedName("imageUrls")
    val imageUrls: List<String>?
) {
    /**
     * One entry of items, with txId and email nullable; the other keys, including commend and
     * dateLast, are declared non-null.
     */
    data class Item(
        @field:SerializedName("uid")
        val uid: String,
        @field:SerializedName("txId")
        val txId: String?,
        @field:SerializedName("status")
        val status: Int,
        @field:SerializedName("type")
        val type: Int,
        @field:SerializedName("reqType")
        val reqType: Int,
        @field:SerializedName("googleId")
        val googleId: String,
        @field:SerializedName("appleId")
        val appleId: String,
        @field:SerializedName("email")
        val email: String?,
        @field:SerializedName("commend")
        val commend: String,
        @field:SerializedName("dateReg")
        val dateReg: String,
        @field:SerializedName("dateLast")
        val dateLast: String
    )
}
