/*
 * Opens a one-entry selector titled with the long-pressed avatar's product name. The choice goes
 * to DeleteDialogHandler with the same position, which leads on to the delete confirmation.
 */
package app.avatar2

import app.dialog.SelectorDialog
import util.ArrayUtils
import com.selvirix.aivi.R

class LongClickHandler(private val fragment: AvatarFragment) : Function1<Any?, Unit> {

    override operator fun invoke(position: Any?) {
        val position = (position as Number).toInt()
        SelectorDialog(
            title = fragment.avatarItems[position].productName.toString(),
            items = ArrayUtils.toMutableList(fragment.getString(R.string.txt_02_06)),
            onSelect = DeleteDialogHandler(fragment, position),
        ).show(fragment.requireActivity().supportFragmentManager, null)
    }

}
