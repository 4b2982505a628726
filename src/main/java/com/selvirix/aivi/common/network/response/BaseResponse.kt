package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName as ApiField

class BaseResponse<T> {
    @field:ApiField("data")
    var data: T? = null

    @field:ApiField("result")
    var result: DataResult? = null
        private set

    /**
     * Both 2000 and 200 count as success; a missing result means failure.
     */
    val isSuccess: Boolean
        get() = result?.resultCode == 2000||result?.resultCode == 200
}
