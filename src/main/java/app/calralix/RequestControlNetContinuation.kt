package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.ControlNetResponse
import network.ControlNetRequest

class RequestControlNetContinuation(
    val prompt: String,
    val imageUrl: String,
    val model: String,
    val sampler: String,
    val steps: Int,
    val flag: Boolean?,
    val api: CalraLixDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<ControlNetResponse>>) {
        // The request is rebuilt on every invoke; flag may be null, and steps is forwarded without
        // range checks.
        val request = ControlNetRequest(prompt, imageUrl, model, sampler, steps, flag)
        val response = api.calraLixApi.requestControlNet(with(this) { request })
        collector.emit(response)
    }
}
