package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.CreateAvatarResponse
import network.CreateAvatarRequest

class CreateAvatarContinuation(
    val userId: String,
    val imagePath: String,
    val token: String,
    val styleTags: List<String>,
    val api: CalraLixDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CreateAvatarResponse>>) {
        val avatar = with(this) { CreateAvatarRequest(userId, imagePath, token, styleTags) }
        val response =
            api.calraLixApi.createAvatar("120000", "120000", "120000", avatar)
        collector.emit(response)
    }
}
