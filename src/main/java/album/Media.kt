/*
 * Models an album item as an image or a video, each with its album name, URI and added time in
 * seconds; a video turns its millisecond duration into display text once, at construction.
 */
package album

import android.net.Uri
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

sealed class Media(
    open val albumName: String,
    open val uri: Uri,
    open val dateAddedSecond: Long
) {
    data class Image(
        override val albumName: String,
        override val uri: Uri,
        override val dateAddedSecond: Long
    ) : Media(albumName, uri, dateAddedSecond)

    data class Video(
        override val albumName: String,
        override val uri: Uri,
        override val dateAddedSecond: Long,
        val duration: Long
    ): Media(albumName, uri, dateAddedSecond) {
        val  durationText: String

        init {
            // The hour field appears only from one hour up: 3,725,000 ms gives "01:02:05", while
            // 65,000 ms gives "01:05".
            val durationFormatter = if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
                "HH:mm:ss"
            } else {
                "mm:ss"
            }

            val format: DateFormat = SimpleDateFormat(durationFormatter, Locale.getDefault()).apply {
                // GMT keeps the local time-zone offset out, so the date reads as elapsed time.
                timeZone = TimeZone.getTimeZone("GMT")
            }

            durationText = format.format(Date(duration))
        }
    }
}
