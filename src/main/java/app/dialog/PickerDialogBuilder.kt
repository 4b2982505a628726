package app.dialog

import android.content.Context
import android.net.Uri
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.lang.ref.WeakReference

/**
 * Opens the image picker (TedImagePicker) with a media type and a title; the picked picture goes
 * to the listener given to onPick.
 */
class PickerDialogBuilder(context: WeakReference<Context>) {
    private val builder = TedImagePicker.Builder(context)
    private var listener: ((Uri) -> Unit)? = null
    var type: MediaType = MediaType.IMAGE
    var title: String? = null

    fun prepare() {
        builder.mediaType(type)
        title?.let { builder.title(it) }
    }

    fun show() = builder.start { uri -> listener?.invoke(uri) }

    fun onPick(listener: (Uri) -> Unit) {
        this.listener = listener
    }
}
