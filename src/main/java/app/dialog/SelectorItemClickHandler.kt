package app.dialog

// Reports the chosen position, then closes the dialog
internal class SelectorItemClickHandler(private val dialog: SelectorDialog) : (Int) -> Unit {
    /**
     * onSelect runs before dismissal, so the choice is reported first.
     */
    override fun invoke(position: Int) {
        dialog.onSelect(position)
        dialog.dismiss()
    }
}
