package app.calralix

import app.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse

class QueryRevisionImageContinuation(
    val api: CalraLixDataSource,
    val revisionId: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {
        // No token is sent; one request per invoke, one emitted response.
        val response =
            api.calraLixApi.queryRevisionImage(revisionId)
        collector.emit(response)
    }
}
