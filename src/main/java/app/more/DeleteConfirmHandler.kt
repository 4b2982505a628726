/*
 * On a confirmed dialog result, starts a view-model job that reads the user id and passes the
 * repository's delete-user flow to DeleteUserResultCollector.
 */
package app.more

import app.common.DebugLog

class DeleteConfirmHandler(
    private val fragment: MoreFragment
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        // A false result does nothing.
        if (result) {
            fragment.viewModel.let { viewModel ->
                viewModel.launchJob {
                    val userDataId = (DebugLog.instance ?: run {
                        DebugLog().also { DebugLog.instance = it }
                    }).getUid()!!
                    viewModel.repository.deleteUser(userDataId).collect(DeleteUserResultCollector(viewModel))
                }
            }
        }
    }
}
