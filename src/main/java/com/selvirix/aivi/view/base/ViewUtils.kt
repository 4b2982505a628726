package com.selvirix.aivi.view.base

import android.content.res.Resources

object ViewUtils {
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
