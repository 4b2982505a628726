/*
 * Generic Gson envelope pairing a typed data payload with a DataResult status.
 */
package com.selvirix.aivi.common.network.response

import com.google.gson.annotations.SerializedName

class BaseResponse<T> {
    @field:SerializedName("data")
    var data: T? = null

    @field:SerializedName("result")
    var result: DataResult? = null
        private set

    /**
     * Only codes 2000 and 200 count as success; a null result yields false.
     */
    val isSuccess: Boolean
        get() = result?.resultCode == 2000||result?.resultCode == 200
}
