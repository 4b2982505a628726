package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * 추가 유저 정보 응답 모델
 */
data class UserAdditionalInfoResponse(
    @b_2("uid")
    val uid: String,

    @b_2("language")
    val language: String,

    @b_2("country")
    val country: String,

    @b_2("utcTime")
    val utcTime: Int,

    @b_2("utcZoneName")
    val utcZoneName: String
)
