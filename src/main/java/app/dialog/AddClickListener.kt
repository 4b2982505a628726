package app.dialog

import android.view.View

/**
 * Reports a click on a list row to the list's click callback with the row's position.
 */
class AddClickListener(
    private val onClick: (Int) -> Unit,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = onClick.invoke(position)
}
