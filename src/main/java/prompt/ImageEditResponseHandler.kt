/*
 * Handles one edit response. On success it downloads the result image from the returned URL into
 * maskBitmapResult. A 408 is retried once through requestEdit with the saved arguments and false
 * as the last argument. The retried flag lives on the view model, so it outlasts this handler; a
 * second 408 sets the error state and isFailure. Any other failure sets the error state and posts
 * the server's display message.
 */
package prompt

import android.graphics.BitmapFactory
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.ImageEditResponse
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

internal class ImageEditResponseHandler(private val viewModel: ImageEditPromptViewModel, private val originalFile: File, private val maskFile: File, private val promptText: String, private val reqTypeOrdinal: Int): FlowCollector<BaseResponse<ImageEditResponse>> {
    override suspend fun emit(response: BaseResponse<ImageEditResponse>) {
        if (response.isSuccess) {
            val imageEditResponse = response.data
            // set bitmap result
            val url = URL(imageEditResponse?.getUrl())
            // Runs on the IO dispatcher because opening the connection and reading the stream
            // block; decodeStream returns null for bytes it cannot decode, and that null is
            // stored.
            val bmp = withContext(Dispatchers.IO) { BitmapFactory.decodeStream(url.openConnection().getInputStream()) }
            viewModel.maskBitmapResult.value = bmp
        } else {

            // A 408 is retried once: the first sets retried and requests again, and a second
            // 408 sets isFailure.
            if (response.result?.resultCode == 408) {

                if (viewModel.retried.not()) {
                    viewModel.retried = true
                    viewModel.requestEdit(originalFile, maskFile, promptText, reqTypeOrdinal, false)

                } else {
                    viewModel.setStateError()
                    //If still got 408 after 1 auto retry
                    viewModel.isFailure.value = true
                }

            } else {
                viewModel.setStateError()
                // displayMessage may be null when result is missing, and it is passed on as it is.
                viewModel.postErrorMessage(response.result?.displayMessage)
            }

        }
    }
}
