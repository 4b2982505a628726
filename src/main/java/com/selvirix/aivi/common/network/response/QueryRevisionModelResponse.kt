package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * modelArray is nullable, so null must be handled apart from an empty list.
 */
data class QueryRevisionModelResponse(
    @b_2("modelArray") val modelArray: List<String>?
)
