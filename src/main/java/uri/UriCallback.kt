/*
 * Single-method callback that receives one Android Uri.
 */
package uri

import android.net.Uri

fun interface UriCallback {
    fun accept(uri: Uri)
}
