/*
 * Collects the repository flow for txId. Each emitted result either replaces viewModel.avatars
 * with the detail's summed URL list or reports the result's message as an error.
 */
package ui

import com.selvirix.aivi.view.avatar.detail.MyAvatarViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Queries one avatar and publishes its image URLs, or its error. */
class RequestAvatarBlock(
    private val viewModel: MyAvatarViewModel,
    private val txId: String,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.queryMyAvatarDetail(txId).collect {
            // A success with null data leaves avatars unchanged. On a failure with no result,
            // postErrorMessage gets null.
            if (it.isSuccess) it.data?.let { detail -> viewModel.avatars.value = detail.getSumUrlsList() }
            else viewModel.postErrorMessage(it.result?.displayMessage)
        }
    }
}
