package com.selvirix.aivi.view.base

/** The string resource this id names, read through the application. */
fun Int.defStringFromRes(): String = BaseApp.getContext().getString(this)
