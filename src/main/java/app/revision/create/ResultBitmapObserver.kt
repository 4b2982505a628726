package app.revision.create

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import app.screens.BitmapHelper
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity

/**
 * The finished revision: keeps the picture and its result under the revision's file name and
 * opens the viewer on it. A null bitmap (a failed request) brings the panel back for another try.
 */
class ResultBitmapObserver(
    private val activity: RevisionCreateActivity,
    private val viewModel: RevisionCreateViewModel,
) : Observer<Bitmap?> {
    override fun onChanged(value: Bitmap?) {
        val bitmap = value ?: return activity.animateLayoutHide()
        val fileName = viewModel.getFileName()
        BitmapHelper.saveBitmap(activity, activity.getOriginalImage(), "revision", fileName, "original.png")
        BitmapHelper.saveBitmap(activity, bitmap, "revision", fileName, "imagine.png")
        activity.startActivity(Intent(activity, RevisionViewerActivity::class.java).putExtra("fileName", fileName))
        activity.finish()
    }
}
