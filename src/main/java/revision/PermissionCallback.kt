package revision

import android.widget.Toast
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity
import permission.PermissionCallbacks

/**
 * Saves the revision's result picture once the storage permission is granted (Android 9 and
 * older); a refusal saves nothing.
 */
class PermissionCallback(private val activity: RevisionViewerActivity) : PermissionCallbacks {
    override fun onPermissionsGranted() {
        if (BitmapHelper.save(activity, activity.getImagineBitmap(), activity.getString(R.string.app_name))) {
            Toast.makeText(activity, activity.getString(R.string.txt_08_06), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {}
}
