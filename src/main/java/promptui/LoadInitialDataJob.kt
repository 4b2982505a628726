package promptui

import app.common.DebugLog
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the user's recreate tickets when the prompt screen opens and publishes whether none are
 * left as isLoading (true: an ad goes before the request).
 */
class LoadInitialDataJob(
    private val viewModel: ImageEditPromptViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var session = DebugLog.instance
        if (session == null) {
            session = DebugLog()
            DebugLog.instance = session
        }
        val token = session.getToken() ?: return
        viewModel.dataStore.queryRecreateTicket(token).collect(object : FlowCollector<Int?> {
            override suspend fun emit(value: Int?) {
                viewModel.isLoading.value = (value ?: 0) <= 0
            }
        })
    }
}
