/*
 * Polls the repository for a revision image and, once it is ready, downloads and decodes it and
 * hands it to the view model. While the status is "processing", it waits one second and starts
 * itself again as a new job through launchJob, so polling goes on as a chain of jobs rather than a
 * loop. On failure it posts the response's display message and a null bitmap.
 * QueryRevisionImageCoroutine wraps the query as a CoroutineScope lambda that launchJob can take.
 */
package app.revision.create

import android.graphics.BitmapFactory
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryRevisionImageResponse
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun queryRevisionImage(viewModel: RevisionCreateViewModel, revisionId: String) = viewModel.repository.queryRevisionImage(revisionId)
    .collect(object : FlowCollector<BaseResponse<QueryRevisionImageResponse>> {
        override suspend fun emit(value: BaseResponse<QueryRevisionImageResponse>) {
            if (value.isSuccess) {
                // Still being made: ask again a second later.
                if (value.data?.status == "processing") {
                    delay(1000L)
                    // The return keeps a "processing" response from falling through to the
                    // download below; the new job polls again.
                    viewModel.launchJob(QueryRevisionImageCoroutine(viewModel, revisionId))
                    return
                }
                // The blocking connection and decode run on the IO dispatcher, and use closes the
                // stream even if decoding throws.
                val resultBitmap = withContext(Dispatchers.IO) { URL(value.data?.output).openConnection().inputStream.use { BitmapFactory.decodeStream(it) } }
                viewModel.setStateError()
                viewModel.resultBitmap.postValue(resultBitmap)
                // The record is saved only after the bitmap is posted, from the view model's
                // current fileName, prompt and controlnetModelId.
                viewModel.saveRevisionData(viewModel.fileName, viewModel.prompt, viewModel.controlnetModelId)
            } else {
                viewModel.setStateError()
                viewModel.postErrorMessage(value.result?.displayMessage)
                viewModel.resultBitmap.postValue(null)
            }
        }
    })

/** The image query as a job for RevisionCreateViewModel.launchJob. */
fun QueryRevisionImageCoroutine(viewModel: RevisionCreateViewModel, revisionId: String): suspend CoroutineScope.() -> Unit =
    { queryRevisionImage(viewModel, revisionId) }
