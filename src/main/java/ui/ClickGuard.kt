package ui

import android.view.View
import android.view.ViewGroup

/** Keeps a button from being pressed together with its neighbours. */
object ClickGuard {
    fun guard(view: View) = Guard(view)

    class Guard(private val view: View) {
        /** Touches of the button's container go to one child at a time. */
        fun forceSingleClick() {
            (view.parent as? ViewGroup)?.isMotionEventSplittingEnabled = false
        }
    }
}
