package com.selvirix.aivi.view.base

import android.content.Context
import app.di.BaseApplication

class BaseApp : BaseApplication() {
    override fun onCreate() {
        instance = this
        contextHolder.context = applicationContext
        super.onCreate()
    }

    /** Holds the application context for code that has no context of its own. */
    object contextHolder {
        lateinit var context: Context

        fun get(): Context = context
    }

    companion object {
        lateinit var instance: BaseApp

        @JvmStatic
        fun getContext(): Context = contextHolder.context

        fun appContext(): Context = contextHolder.context
    }
}
