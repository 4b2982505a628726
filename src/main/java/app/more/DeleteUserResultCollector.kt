package app.more

import app.common.DebugLog
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.view.tabs.more.MoreViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteUserResultCollector(
    private val viewModel: MoreViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any emitted value that is not a BaseResponse throws here.
        if ((value as BaseResponse<*>).isSuccess) {
            (DebugLog.instance ?: run {
                DebugLog().also { DebugLog.instance = it }
            }).run {
                // Stored values are cleared before both local tables are emptied; loadingState2
                // true then signals success.
                editor.clear()
                editor.commit()
                viewModel.recreateDao.deleteAll()
                viewModel.revisionDao.deleteAll()
                viewModel.loadingState2.value = true
            }
        } else {
            // false signals a failed deletion, with nothing cleared.
            viewModel.loadingState2.value = false
        }
    }
}
