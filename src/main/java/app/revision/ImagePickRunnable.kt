/*
 * Builds square crop options, packs them with the picked uri into one Bundle under the cropper's
 * keys, and starts the crop screen from the fragment's activity.
 */
package app.revision

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.selvirix.aivi.util.view.cropper.CropImageOptions
import com.selvirix.aivi.util.view.cropper.CropImageView
import com.selvirix.aivi.view.imageedit.crop.CropActivity

/**
 * Opens the cropper on the picked picture, square and with guidelines; "type" 1 makes the cropper
 * go on to the revision screen.
 */
class ImagePickRunnable(private val uri: Uri, private val fragment: RevisionFragment) : Runnable {
    override fun run() {
        val options = CropImageOptions()
        options.guidelines = CropImageView.Guidelines.ON
        options.aspectRatioX = 1
        options.aspectRatioY = 1
        options.fixAspectRatio = true
        // Runs after every option is set, so it sees the final square settings.
        options.validate()
        val activity = fragment.requireActivity()
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        val intent = Intent(activity, CropActivity::class.java)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        intent.putExtra("type", 1)
        // Because the activity starts it, the result under request code 203 goes to the activity's
        // onActivityResult rather than the fragment's.
        activity.startActivityForResult(intent, 203)
    }
}
