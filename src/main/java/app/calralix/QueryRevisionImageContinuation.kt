/*
 * Requests one revision image by id, without any token, and emits the single response to the
 * collector.
 */
package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryRevisionImageResponse

class QueryRevisionImageContinuation(
    val api: CalraLixDataSource,
    val revisionId: String
) {
    /**
     * The id arrives here from the data source's id parameter.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<QueryRevisionImageResponse>>) {
        val response =
            api.calraLixApi.queryRevisionImage(revisionId)
        collector.emit(response)
    }
}
