/*
 * On a true answer, deletes the avatar at the given position of avatarItems in a view-model job.
 * It then requeries the list on success or posts the result's display message on failure, and
 * false does nothing.
 */
package app.avatar2

class DeleteConfirmHandler(
    private val fragment: AvatarFragment,
    private val position: Int,
): Function1<Any?, Unit> {

    override operator fun invoke(yes: Any?) {

        if(yes as Boolean) {

            val viewModel = fragment.viewModel
            // The txId is read before the job starts, so the delete targets this item even if a
            // later emission clears avatarItems in the meantime.
            val txId = fragment.avatarItems[position].txId

            viewModel.launchJob {
                viewModel.avatarRepository.deleteMyAvatar(txId).collect {

                    if (it.isSuccess) viewModel.queryMyAvatarList()
                    else viewModel.postErrorMessage(it.result?.displayMessage)

                }
            }

        }

    }

}
