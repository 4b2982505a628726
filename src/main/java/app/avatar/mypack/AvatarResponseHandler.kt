/*
 * Collects avatar-detail responses for MyPackViewModel. A successful response stores its data in
 * detailLiveData, and a success with null data leaves it unchanged. A failed response posts its
 * display message as an error.
 */
package app.avatar.mypack

import kotlinx.coroutines.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse
import com.selvirix.aivi.view.avatar.mypack.MyPackViewModel

internal class AvatarResponseHandler(
    private val model: MyPackViewModel
) : FlowCollector<BaseResponse<QueryMyAvatarDetailResponse>> {

    override suspend fun emit(response: BaseResponse<QueryMyAvatarDetailResponse>) {
        if (response.isSuccess) {
            val body = response.data
            if (body != null) {
                model.detailLiveData.value = body
            }
        } else {
            model.postErrorMessage(response.result?.displayMessage)
        }
    }

}
