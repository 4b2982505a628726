package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only field is productArray, a list of plain strings kept in the order given.
 */
data class QueryProductsResponse(
    @b_2("productArray") val productArray: List<String>,
)
