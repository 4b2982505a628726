package com.selvirix.aivi.view.base

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

object ViewUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun runDelayed(runnable: Runnable, delayMillis: Long) {
        postDelayed(runnable, delayMillis)
    }
}
