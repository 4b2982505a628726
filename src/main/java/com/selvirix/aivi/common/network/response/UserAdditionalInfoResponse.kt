package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

/**
 * 추가 유저 정보 응답 모델
 */
data class UserAdditionalInfoResponse(
    @SerializedName("uid")
    val uid: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("utcTime")
    val utcTime: Int,

    @SerializedName("utcZoneName")
    val utcZoneName: String
)
