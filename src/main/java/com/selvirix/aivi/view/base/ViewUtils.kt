/*
 * Converts dp to pixels using the system display density, and runs work on the main thread through
 * one shared Handler; runDelayed and runOnMain only pass through to postDelayed and post.
 */
package com.selvirix.aivi.view.base

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

object ViewUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun runDelayed(runnable: Runnable, delayMillis: Long) {
        postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun runOnMain(runnable: Runnable) {
        post(runnable)
    }
}
