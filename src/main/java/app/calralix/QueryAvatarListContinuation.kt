/*
 * Fetches one page of the caller's avatars with the shared DebugLog token, creating that instance
 * on first use, and emits the response.
 */
package app.calralix

import app.common.AvatarStatus
import app.common.DebugLog
import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse

class QueryAvatarListContinuation(
    val api: CalraLixDataSource,
    val status: AvatarStatus?,
    val pageNumber: Int?,
    val pageSize: Int?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<QueryMyAvatarListResponse>>) {
        var tokenSource = DebugLog.instance
        if (tokenSource == null) {
            tokenSource = DebugLog()
            DebugLog.instance = tokenSource
        }
        val token = tokenSource.token!!
        // Each filter may be null: a null status sends null instead of its status field, and the
        // page values pass through unchecked.
        val response =
            api.calraLixApi.queryAvatarList(token, status?.status, pageNumber, pageSize)
        collector.emit(response)
    }
}
