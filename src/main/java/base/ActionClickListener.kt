/*
 * Builds a send intent whose stream is a URI that BitmapHelper makes for the activity's current
 * bitmap, with the caption string as its text.
 */
package base

import android.content.Intent
import android.view.View
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity

/**
 * Shares the revision's result picture through the system chooser.
 */
class ActionClickListener(private val activity: RevisionViewerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, BitmapHelper.getBitmapUri(activity, activity.getImagineBitmap()))
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.txt_00_13))
        // The chooser is shown on every share, even where the user has set a default app for
        // sending images.
        activity.startActivity(Intent.createChooser(intent, "Share img"))
    }
}
