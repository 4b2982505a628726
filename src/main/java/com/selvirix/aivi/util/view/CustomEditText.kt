package com.selvirix.aivi.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The Back key runs onImeBack before default pre-IME handling. Every other key gets the default
 * pre-IME handling alone, so the IME still sees it.
 */
class CustomEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var imeBackCallback: (() -> Unit)? = null

    var onImeBack: (() -> Unit)?
        get() = imeBackCallback
        set(callback) {
            imeBackCallback = callback
        }


    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            imeBackCallback?.invoke()
            super.onKeyPreIme(keyCode, event)
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }

    fun setLambda(onImeBack : () -> Unit) {
        imeBackCallback = onImeBack
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
    }

}
