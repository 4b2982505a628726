package analytics

import android.util.Log

/**
 * The app's usage events. No analytics service is linked into this build, so each event goes to the
 * log under the tag "Analytics".
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String) {
        Log.i("Analytics", name)
    }
}
