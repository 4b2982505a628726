/*
 * Queries the app version through the user repository and reports whether the version is valid to
 * the callback through a private collector.
 */
package splashtask

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryAppVersionResponse
import com.selvirix.aivi.view.splash.SplashViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QueryAppVersionCoroutine(private val viewModel: SplashViewModel, private val callback: (valid: Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.queryAppVersion().collect(QueryAppVersionCollector(callback))
    }

    private class QueryAppVersionCollector(private val callback: (valid: Boolean) -> Unit) : FlowCollector<BaseResponse<QueryAppVersionResponse>> {
        override suspend fun emit(value: BaseResponse<QueryAppVersionResponse>) {
            // Failed responses call nothing, so the callback may never fire. Each successful
            // emission calls it once, and null data counts as valid because null is not equal to
            // 1.
            if (value.isSuccess) {
                // Reports false only when the response data has force set to 1
                callback.invoke(value.data?.force != 1)
            }
        }
    }
}
