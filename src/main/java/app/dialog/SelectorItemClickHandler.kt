package app.dialog

import app.util.lambda.AbstractLambda

// Reports the chosen position, then closes the dialog
internal class SelectorItemClickHandler(private val dialog: SelectorDialog) : Function1<Int, Unit>, AbstractLambda(1) {
    /**
     * onSelect runs before dismissal, so the choice is reported first.
     */
    override fun invoke(position: Int) {
        dialog.onSelect(position)
        dialog.dismissInternal(false, false)
    }
}
