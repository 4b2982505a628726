package base

import androidx.lifecycle.Observer
import app.screens.BitmapHelper
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity

/**
 * After the revision's row is deleted: removes its pictures and closes the viewer.
 */
class DeleteResultObserver(private val activity: RevisionViewerActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            BitmapHelper.deleteFolder(activity, "revision", activity.intent.getStringExtra("fileName")!!)
            activity.finish()
        }
    }
}
