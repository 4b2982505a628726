package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The totalCount value is held in the String property named uid.
 */
data class QueryMyAvatarListResponse(
    @b_2("totalCount") val uid: String,
    @b_2("items") val items: List<Item>
) {
    /**
     * Only remainingTime and imageUrls may be null here.
     */
    data class Item(
        @b_2("txId") val txId: String,
        @b_2("status") val status: Int,
        @b_2("dateReg") val dateReg: String,
        @b_2("dateLast") val dateLast: String,
        @b_2("remainingTime") val remainingTime: String?,
        @b_2("productName") val productName: String,
        @b_2("imageUrls") val imageUrls: List<String>?
    )
}
