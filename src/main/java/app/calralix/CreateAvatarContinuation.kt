/*
 * Packs the four creation inputs into a request, sends it through the data source's API together
 * with three fixed string arguments, and emits the single response to the flow collector.
 */
package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.CreateAvatarResponse
import network.CreateAvatarRequest

class CreateAvatarContinuation(
    val txId: String,
    val imeiNo: String,
    val productId: String,
    val images: List<String>,
    val api: CalraLixDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<CreateAvatarResponse>>) {
        val avatar = CreateAvatarRequest(txId, imeiNo, productId, images)
        val response =
            api.calraLixApi.createAvatar("120000", "120000", "120000", avatar)
        collector.emit(response)
    }
}
