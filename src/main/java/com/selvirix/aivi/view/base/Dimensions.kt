package com.selvirix.aivi.view.base

/** This many dp in whole pixels. */
val Float.dp: Int
    get() = ViewUtils.dpToPx(this).toInt()
