/*
 * Forwards seven multipart image parts, in the order received, to the API's edit call after three
 * fixed string arguments, then emits the one response it returns.
 */
package app.calralix

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.ImageEditResponse
import okhttp3.MultipartBody

class EditImageContinuation(
    val api: CalraLixDataSource,
    val image1: MultipartBody.Part,
    val image2: MultipartBody.Part,
    val image3: MultipartBody.Part,
    val image4: MultipartBody.Part,
    val image5: MultipartBody.Part,
    val image6: MultipartBody.Part,
    val image7: MultipartBody.Part
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<ImageEditResponse>>) {
        // All seven parameters are non-null, so a caller with fewer images still has to supply a
        // part for every slot.
        val response = api.calraLixApi.editImage(
            "60000",
            "60000",
            "60000",
            image1,
            image2,
            image3,
            image4,
            image5,
            image6,
            image7
        )
        collector.emit(response)
    }
}
