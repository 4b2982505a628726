package app.calralix

import app.common.DebugLog
import app.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse

class QueryAvatarDetailContinuation(
    val api: CalraLixDataSource,
    val avatarId: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {
        // Reuses the shared DebugLog instance, creating and storing one on first use.
        var tokenSource = DebugLog.instance
        if (tokenSource == null) {
            tokenSource = DebugLog()
            DebugLog.instance = tokenSource
        }
        // A missing token throws NullPointerException before the query is sent.
        val outerToken = tokenSource.token!!
        val response = api.calraLixApi.queryAvatarDetail(outerToken, avatarId)
        collector.emit(response)
    }
}
