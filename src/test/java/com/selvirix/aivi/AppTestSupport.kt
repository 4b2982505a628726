package com.selvirix.aivi

import android.os.Looper
import androidx.core.content.FileProvider
import app.common.DebugLog
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Starts the stand-in server on a free port and points the app's API setting at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // The session store is a static: a test starts with none, as a fresh process does.
        DebugLog.instance = null
        // FileProvider keeps each authority's folders statically; each test has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = StubServer.start(0)
        System.setProperty("aivi.api.url", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("aivi.api.url")
    }
}

/** Runs the main looper until [done] holds (network answers arrive on other threads). */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
