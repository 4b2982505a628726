package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

data class QueryMyAvatarDetailResponse(
    @b_2("uid") val uid: String,
    @b_2("txId") val txId: String,
    @b_2("status") val status: Int,
    @b_2("dateReg") val dateReg: String,
    @b_2("dateLast") val dateLast: String,
    @b_2("imageData") val imageData: List<ImageData>
) {
    data class ImageData(
        @b_2("styleName") val styleName: String,
        @b_2("urls") val urls: List<String>
    )

    // Collects the URLs of every image data entry into one list
    fun getSumUrlsList(): List<String> {
        /**
         * Keeps imageData order, then each entry's URL order, with duplicates kept. Empty
         * imageData gives an empty list, and a new list is built on each call.
         */
        val urls = imageData.map { it.urls }
        val sumUrls = mutableListOf<String>()
        urls.forEach { url -> sumUrls.addAll(url) }

        return sumUrls
    }
}
