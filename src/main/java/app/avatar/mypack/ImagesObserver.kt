/*
 * Observes the downloaded images of a pack and, for each list that arrives, hands the whole list
 * to SaveBitmapsAction inside the view model's launchJob.
 */
package app.avatar.mypack

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity
import com.selvirix.aivi.view.avatar.mypack.MyPackViewModel

/** Saves the downloaded images of the pack. */
class ImagesObserver(
    private val activity: MyPackActivity,
    private val model: MyPackViewModel,
    private val index: Int,
) : Observer<List<Bitmap>> {
    override fun onChanged(bitmaps: List<Bitmap>) {
        // The save is started through model.launchJob rather than run directly in this observer
        // callback.
        model.launchJob { SaveBitmapsAction(bitmaps, model, activity)() }
    }
}
