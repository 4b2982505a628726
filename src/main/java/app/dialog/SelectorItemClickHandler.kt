package app.dialog

import kotlin.jvm.internal.Lambda

// Reports the chosen position, then closes the dialog
internal class SelectorItemClickHandler(private val dialog: SelectorDialog) : Function1<Int, Unit>, Lambda<Unit>(1) {
    /**
     * onSelect runs before dismissal, so the choice is reported first.
     */
    override fun invoke(position: Int) {
        dialog.onSelect(position)
        dialog.dismiss()
    }
}
