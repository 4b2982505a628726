package ui

import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog

/** Base of the app's fragments: the confirm dialog. */
abstract class BaseFragment : Fragment() {

    /** Shows a dialog; onResult learns whether the user confirmed. */
    fun showDialog(
        title: String? = null,
        message: String,
        showCancel: Boolean? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onResult: (Boolean) -> Unit,
    ) {
        ConfirmDialog(title, message, showCancel, positiveText, negativeText) { isCanceled -> onResult(!isCanceled) }
            .show(parentFragmentManager, null)
    }
}
