package app.revision.create

import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the revision models from the server and publishes their names as resultList.
 */
fun QueryModelListCoroutine(viewModel: RevisionCreateViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.queryRevisionModel().collect { response ->
        if (response.isSuccess) {
            viewModel.resultList.value = response.data?.modelArray ?: emptyList()
        } else {
            viewModel.postErrorMessage(response.result?.displayMessage)
        }
    }
}
