/*
 * Wraps a sign-up response flow so that each emitted value passes through a collector that casts
 * it to BaseResponse<SignUpResponse> before forwarding it, leaving order and count unchanged.
 */
package app.dorrinex

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.SignUpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignUpFlow(
    private val source: Flow<BaseResponse<SignUpResponse>>
) : Flow<BaseResponse<SignUpResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<SignUpResponse>>) {
        source.collect(SignUpCollector(collector))
    }

    class SignUpCollector(
        private val downstream: FlowCollector<BaseResponse<SignUpResponse>>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null or non-BaseResponse value makes this cast throw, which ends collection with
            // that exception.
            val response = value as BaseResponse<SignUpResponse>
            downstream.emit(response)
        }
    }
}
