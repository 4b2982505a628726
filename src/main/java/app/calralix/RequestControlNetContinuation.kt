package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.ControlNetResponse
import network.ControlNetRequest

class RequestControlNetContinuation(
    val uid: String,
    val image: String,
    val prompt: String,
    val model: String,
    val thinking: Int,
    val isisrc: Boolean?,
    val api: CalraLixDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<ControlNetResponse>>) {
        // The request is rebuilt on every invoke; isisrc may be null, and thinking is forwarded
        // without range checks.
        val request = ControlNetRequest(uid, image, prompt, model, thinking, isisrc)
        val response = api.calraLixApi.requestControlNet(request)
        collector.emit(response)
    }
}
