/*
 * Gson-mapped reply to an app version query, where force arrives as an integer and appDownLink is
 * the only nullable field.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

data class QueryAppVersionResponse(
    @SerializedName("os") val os: String,
    @SerializedName("reqVersion") val reqVersion: String,
    @SerializedName("latestVersion") val latestVersion: String,
    @SerializedName("force") val force: Int,
    @SerializedName("appDownLink") val appDownLink: String?
)
