package app.avatar.upload

import android.view.View
import android.widget.Toast
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity

/** Kind 1, the recreate detail screen's Download: saves the result picture to the user's pictures. */
class DownloadClickListener(
    private val activity: ImageEditDetailActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (BitmapHelper.save(activity, activity.imagineBitmap, activity.getString(R.string.app_name))) {
            Toast.makeText(activity, R.string.txt_08_06, Toast.LENGTH_SHORT).show()
        }
    }
}
