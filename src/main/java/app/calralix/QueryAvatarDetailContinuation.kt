/*
 * Looks up one avatar's detail using the token held by the shared DebugLog instance, which it
 * creates on first use, and emits the response.
 */
package app.calralix

import app.common.DebugLog
import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse

class QueryAvatarDetailContinuation(
    val api: CalraLixDataSource,
    val avatarId: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<QueryMyAvatarDetailResponse>>) {
        var tokenSource = DebugLog.instance
        if (tokenSource == null) {
            tokenSource = DebugLog()
            DebugLog.instance = tokenSource
        }
        // If the token is null, the !! throws before the query is sent.
        val token = tokenSource.token!!
        val response = api.calraLixApi.queryAvatarDetail(token, avatarId)
        collector.emit(response)
    }
}
