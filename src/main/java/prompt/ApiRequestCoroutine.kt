package prompt

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import repository.ResponseCollector
import java.io.File

internal suspend fun handleImageEditApiRequest(viewModel: ImageEditPromptViewModel, uid: MultipartBody.Part, image: MultipartBody.Part,
    mask: MultipartBody.Part, prompt: MultipartBody.Part, reqType: MultipartBody.Part, retry: MultipartBody.Part,
    errorTest: MultipartBody.Part, originalFile: File, maskFile: File, requestId: String, waitingTime: Int) {
        val api = viewModel.repository.api
        // The flow emits exactly one response; exceptions from editImage propagate out of collect
        // to the caller.
        flow { emit(api.editImage(uid, image, mask, prompt, reqType, retry, errorTest)) }
            .collect(ResponseCollector(ImageEditResponseHandler(viewModel, originalFile, maskFile, requestId, waitingTime)))
    }
