/*
 * Gson model of an avatar list reply, where totalCount arrives as a String and each Item
 * summarises one transaction with its status, dates and product name.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class QueryMyAvatarListResponse(
    @SerializedName("totalCount") val totalCount: String,
    @SerializedName("items") val items: List<Item>
) {
    /**
     * remainingTime and imageUrls are nullable, so callers must handle them being absent.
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
