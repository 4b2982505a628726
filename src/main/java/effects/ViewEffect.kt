package effects

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A press effect for a button: while it is held the view shrinks a little, and springs back. */
class ViewEffect private constructor(private val view: View) {

    @SuppressLint("ClickableViewAccessibility")
    fun start() {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100)
            }
            // The touch goes on to the view, so its click still happens.
            false
        }
    }

    companion object {
        fun of(view: View) = ViewEffect(view)
    }
}
