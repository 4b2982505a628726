/*
 * Gson model of one avatar's detail reply, whose image URLs arrive grouped by style name;
 * getSumUrlsList flattens them in order.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class QueryMyAvatarDetailResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("txId") val txId: String,
    @SerializedName("status") val status: Int,
    @SerializedName("dateReg") val dateReg: String,
    @SerializedName("dateLast") val dateLast: String,
    @SerializedName("imageData") val imageData: List<ImageData>
) {
    data class ImageData(
        @SerializedName("styleName") val styleName: String,
        @SerializedName("urls") val urls: List<String>
    )

    // Collects the URLs of every image data entry into one list
    fun getSumUrlsList(): List<String> {
        /**
         * Two styles with 2 and 1 URLs give 3 URLs, listed style by style; an empty imageData
         * gives an empty list.
         */
        val urls = imageData.map { it.urls }
        val sumUrls = mutableListOf<String>()
        urls.forEach { url -> sumUrls.addAll(url) }

        return sumUrls
    }
}
