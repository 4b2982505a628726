package com.selvirix.aivi

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.common.DebugLog
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import java.io.File

/** Starts the stand-in server on a free port and points the app's API setting at it; gives the device its media store. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // The session store is a static: a test starts with none, as a fresh process does.
        DebugLog.instance = null
        // FileProvider keeps each authority's folders statically; each test has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = StubServer.start(0)
        MediaStoreStandIn.items.clear()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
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

/**
 * Makes the activity again as a turn of the screen does, with its view models kept. Robolectric's
 * last step, giving the new window the focus, finds no view root here and throws once the new
 * activity is up; any other failure is the app's.
 */
fun <T : Activity> ActivityController<T>.turn(): T {
    try {
        recreate()
    } catch (e: NullPointerException) {
        if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
    }
    return get()
}

/**
 * The device's media store, which Robolectric lacks: it keeps each inserted item's values and
 * bytes, the shared collection that a gallery reads.
 */
class MediaStoreStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        items += ContentValues(values)
        return ContentUris.withAppendedId(uri, items.size.toLong())
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}"), ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        val items = mutableListOf<ContentValues>()

        /** The pictures that a gallery shows in the shared Pictures/<app name>. */
        fun pictures(): List<Bitmap> {
            val app = RuntimeEnvironment.getApplication()
            return items.withIndex().filter { it.value.getAsString(MediaStore.Images.Media.RELATIVE_PATH) == "Pictures/" + app.getString(R.string.app_name) }
                .map { item -> app.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.index + 1L))!!.use { BitmapFactory.decodeStream(it) } }
        }
    }
}
