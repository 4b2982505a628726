/*
 * Single-method callback that receives a list of Android Uris at once.
 */
package uri

import android.net.Uri

fun interface UriListCallback {
    fun accept(uris: List<Uri>)
}
