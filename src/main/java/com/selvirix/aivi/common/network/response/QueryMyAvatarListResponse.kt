package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

/**
 * The totalCount value is held in the String property named uid.
 */
data class QueryMyAvatarListResponse(
    @SerializedName("totalCount") val uid: String,
    @SerializedName("items") val items: List<Item>
) {
    /**
     * Only remainingTime and imageUrls may be null here.
     */
    data class Item(
        @SerializedName("txId") val txId: String,
        @SerializedName("status") val status: Int,
        @SerializedName("dateReg") val dateReg: String,
        @SerializedName("dateLast") val dateLast: String,
        @SerializedName("remainingTime") val remainingTime: String?,
        @SerializedName("productName") val productName: String,
        @SerializedName("imageUrls") val imageUrls: List<String>?
    )
}
