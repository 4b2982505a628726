/*
 * Reads a token from the shared DebugLog instance, pairs it with the avatar id in a delete
 * request, sends it and emits the single response.
 */
package app.calralix

import app.common.DebugLog
import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.DeleteMyAvatarResponse
import network.DeleteAvatarRequest

class DeleteAvatarContinuation(
    val api: CalraLixDataSource,
    val avatarId: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<DeleteMyAvatarResponse>>) {
        // The instance is created and stored on first use, so later calls reuse it.
        var tokenSource = DebugLog.instance
        if (tokenSource == null) {
            tokenSource = DebugLog()
            DebugLog.instance = tokenSource
        }
        val token = tokenSource.token!!
        val deleting = DeleteAvatarRequest(token, avatarId)
        val response = api.calraLixApi.deleteAvatar(deleting)
        collector.emit(response)
    }
}
