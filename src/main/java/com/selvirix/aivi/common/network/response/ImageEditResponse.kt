/*
 * Gson-mapped image edit reply whose nested ImageData holds a count and a list of URL entries, and
 * getUrl reads the first entry.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class ImageEditResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("txId") val txId: String,
    @SerializedName("imageData") val imageData: ImageData) {
    fun getUrl(): String {
        // Throws NoSuchElementException if the data list is empty.
        return this.imageData.data.first().url
    }

    data class ImageData(
        @SerializedName("create") val create: Int,
        @SerializedName("data") val data: List<Data>
    ) {
        data class Data(
            @SerializedName("url") val url: String
        )
    }
}
