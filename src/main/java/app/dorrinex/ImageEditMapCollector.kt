/*
 * Forwards each value from an untyped upstream to a typed downstream collector, casting it to
 * BaseResponse<T> first.
 */
package app.dorrinex

import com.selvirix.aivi.common.network.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ImageEditMapCollector<T>(
    private val downstream: FlowCollector<BaseResponse<T>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as BaseResponse<T>
        downstream.emit(response)
    }
}
