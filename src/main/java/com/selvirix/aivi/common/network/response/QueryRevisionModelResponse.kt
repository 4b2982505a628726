/*
 * Gson model of a revision model list, whose modelArray may be null.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class QueryRevisionModelResponse(
    @SerializedName("modelArray") val modelArray: List<String>?
)
