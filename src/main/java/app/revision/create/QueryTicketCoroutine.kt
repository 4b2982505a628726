/*
 * Reads the revision ticket count for the current token and sets the view model's modelIndex and
 * loading flag from it. The shared DebugLog instance is created on first use, and a null token
 * throws.
 */
package app.revision.create

import app.common.DebugLog
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun queryTicket(viewModel: RevisionCreateViewModel) {
    var debugLog = DebugLog.instance
    if (debugLog == null) {
        debugLog = DebugLog()
        DebugLog.instance = debugLog
    }
    val token = debugLog.getToken()!!
    viewModel.store.queryRevisionTicket(token).collect(object : FlowCollector<Int?> {
        override suspend fun emit(value: Int?) {
            // A null count counts as 0, so null or 0 gives modelIndex 1 and loading true, while 3
            // gives 2 and false.
            val i = value?:0
            val isNoTicket = i <= 0
            viewModel.modelIndex = if (isNoTicket) 1 else 2
            viewModel.loading.postValue(isNoTicket)
        }
    })
}

/** The ticket query as a job for RevisionCreateViewModel.launchJob. */
fun QueryTicketCoroutine(viewModel: RevisionCreateViewModel): suspend CoroutineScope.() -> Unit = { queryTicket(viewModel) }
