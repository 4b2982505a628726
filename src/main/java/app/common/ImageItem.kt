package app.common

import android.graphics.Bitmap

/**
 * One tile of the Recreate and Revision galleries: the add entry, or a saved picture with its
 * result. The Recreate tab names its fields isAdd/bitmap/resultBitmap/showSample, the Revision tab
 * isAddButton/ai/userImage/isSample.
 */
data class ImageItem(
    val isAdd: Boolean = false,
    val fileName: String = "",
    val bitmap: Bitmap? = null,
    val resultBitmap: Bitmap? = null,
    val showSample: Boolean = false,
    val isAddButton: Boolean = isAdd,
    val ai: Bitmap? = null,
    val userImage: Bitmap? = null,
    val isSample: Boolean = showSample,
    var fadeIn: Boolean = true,
)
