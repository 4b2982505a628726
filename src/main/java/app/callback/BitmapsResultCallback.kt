package app.callback

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity

/** Once the picture and its mask are saved, opens the prompt screen, which reads them. */
class BitmapsResultCallback(
    private val activity: PaintingActivity,
    private val viewModel: PaintingViewModel,
) : Observer<Pair<Bitmap, Bitmap>> {
    override fun onChanged(value: Pair<Bitmap, Bitmap>) {
        activity.hideLoading()
        activity.startActivity(Intent(activity, ImageEditPromptActivity::class.java))
    }
}
