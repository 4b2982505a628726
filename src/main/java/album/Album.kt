/*
 * Groups an album's name, thumbnail and media, caching the media count.
 */
package album

import android.net.Uri

data class Album(
    val name: String,
    val thumbnailUri: Uri,
    val mediaUris: List<Media>
) {
    val mediaCount = mediaUris.size
}
