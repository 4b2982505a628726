/*
 * Gson model holding the list of strings read from productArray.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class QueryProductsResponse(
    @SerializedName("productArray") val productArray: List<String>,
)
