/*
 * Sends an image-edit request and feeds the answer back to the view model. ApiRequestCoroutine
 * keeps every multipart part plus the files, prompt text and request type. When run as a suspend
 * function of a scope, it calls handleImageEditApiRequest with the type reduced to its ordinal.
 * That function collects the api's editImage flow through an ImageEditMapCollector built around an
 * ImageEditResponseHandler. The handler gets the same files, text and ordinal so it can send the
 * request again.
 */
package prompt

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel
import common.ReqType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import app.dorrinex.ImageEditMapCollector
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Suspends while the flow is collected, so it returns only once the flow completes or throws.
 */
internal suspend fun handleImageEditApiRequest(viewModel: ImageEditPromptViewModel, uid: MultipartBody.Part, image: MultipartBody.Part,
    mask: MultipartBody.Part, prompt: MultipartBody.Part, reqType: MultipartBody.Part, retry: MultipartBody.Part,
    errorTest: MultipartBody.Part, originalFile: File, maskFile: File, promptText: String, reqTypeOrdinal: Int) {
        val api = viewModel.repository.api
        api.editImage(uid, image, mask, prompt, reqType, retry, errorTest)
            .collect(ImageEditMapCollector(ImageEditResponseHandler(viewModel, originalFile, maskFile, promptText, reqTypeOrdinal)))
    }

/** The edit request as a job for launchJob: sends the parts and handles the answer. */
class ApiRequestCoroutine(
    private val viewModel: ImageEditPromptViewModel,
    private val uid: MultipartBody.Part,
    private val image: MultipartBody.Part,
    private val mask: MultipartBody.Part,
    private val prompt: MultipartBody.Part,
    private val reqType: MultipartBody.Part,
    private val retry: MultipartBody.Part,
    private val errorTest: MultipartBody.Part,
    private val originalFile: File,
    private val maskFile: File,
    private val promptText: String,
    private val type: ReqType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; type is passed as its ordinal because the response handler
     * resends with an Int.
     */
    override suspend fun invoke(scope: CoroutineScope) = handleImageEditApiRequest(
        viewModel, uid, image, mask, prompt, reqType, retry, errorTest, originalFile, maskFile, promptText, type.ordinal,
    )
}
