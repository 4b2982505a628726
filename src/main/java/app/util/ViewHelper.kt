package app.util

import android.view.View
import effects.ViewEffect

/** The press effect of a button (effects.ViewEffect). */
object ViewHelper {
    fun attach(view: View): ViewEffect = ViewEffect.of(view)
}
