package app.calralix

import app.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse

class QueryRevisionModelContinuation(
    val api: CalraLixDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {
        // Takes no arguments and no token; emits the single response.
        val response =
            api.calraLixApi.queryRevisionModel()
        collector.emit(response)
    }
}
