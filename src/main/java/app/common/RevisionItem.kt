package app.common

import android.graphics.Bitmap

/**
 * One model of the revision screen's model list: its name, whether it is the chosen one, and its
 * two preview pictures.
 */
class RevisionItem(
    @JvmField val name: String,
    var selected: Boolean,
    val sampleImage: Bitmap,
    val overlayImage: Bitmap,
) {
    val modelId: String get() = name
}
