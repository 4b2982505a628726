package avatar.select

import android.net.Uri
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity

/**
 * The answer to the dialog that lists the unusable photos: unless the user cancels, the picker opens
 * again with the usable ones already chosen.
 */
class RepickImagesCallback(private val fragment: AvatarSelectImageFragment, private val uris: List<Uri>) : (Boolean) -> Unit {
    override fun invoke(isCanceled: Boolean) {
        if (!isCanceled) {
            (fragment.requireActivity() as AvatarCreateActivity).pickImages(uris)
        }
    }
}
