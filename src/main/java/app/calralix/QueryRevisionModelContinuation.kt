/*
 * Fetches the revision model data with a call that takes no arguments, and emits the one response
 * it returns.
 */
package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryRevisionModelResponse

class QueryRevisionModelContinuation(
    val api: CalraLixDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<QueryRevisionModelResponse>>) {
        val response =
            api.calraLixApi.queryRevisionModel()
        collector.emit(response)
    }
}
