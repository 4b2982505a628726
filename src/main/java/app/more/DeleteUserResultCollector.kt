/*
 * Takes each value from the delete-user flow as a BaseResponse. On success it clears stored
 * preferences and both local tables, then posts true to userDeleted. Otherwise it posts false.
 */
package app.more

import app.common.DebugLog
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.view.tabs.more.MoreViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteUserResultCollector(
    private val viewModel: MoreViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a BaseResponse throws a ClassCastException at this cast.
        if ((value as BaseResponse<*>).isSuccess) {
            (DebugLog.instance ?: run {
                DebugLog().also { DebugLog.instance = it }
            }).run {
                // Stored values are cleared before both local tables are emptied; userDeleted
                // true then signals success.
                editor.clear()
                editor.commit()
                viewModel.recreateDao.deleteAll()
                viewModel.revisionDao.deleteAll()
                viewModel.userDeleted.value = true
            }
        } else {
            viewModel.userDeleted.value = false
        }
    }
}
