/*
 * Receives the index picked in the long-press selector for one avatar. Index 0, the only entry
 * LongClickHandler offers, asks for confirmation with the product name formatted into the message
 * and hands the answer to DeleteConfirmHandler. Any other index does nothing.
 */
package app.avatar2

import com.selvirix.aivi.R

class DeleteDialogHandler(
    private val fragment: AvatarFragment,
    private val position: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(index: Any?) {
        when ((index as Number).toInt()) {

            0 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.txt_02_05).format(fragment.avatarItems[position].productName),
                    fragment.getString(R.string.txt_02_07),
                    true,
                    positiveAction = DeleteConfirmHandler(fragment, position)
                )
            }

            else -> {

            }

        }
    }

}
