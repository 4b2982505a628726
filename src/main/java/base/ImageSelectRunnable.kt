package base

import android.net.Uri
import avatar.select.AvatarSelectImageFragment
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity

/**
 * Hands the picked photos to the photo step, which checks each one for a face.
 */
class ImageSelectRunnable(private val images: List<Uri>, private val activity: AvatarCreateActivity) : Runnable {
    override fun run() {
        (activity.supportFragmentManager.findFragmentByTag("tag_image") as AvatarSelectImageFragment).checkFaces(images)
    }
}
