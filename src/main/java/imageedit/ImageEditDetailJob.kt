package imageedit

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.screens.BitmapHelper
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The recreate detail screen's Continue: a new edit starts from this result. The result is written
 * to the cache and the painting screen opens on it.
 */
class ImageEditDetailJob(
    private val activity: ImageEditDetailActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = BitmapHelper.cacheFile(activity, "continue_${activity.fileName}.png")
        file.outputStream().use { activity.imagineBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.runOnUiThread {
            activity.hideLoading()
            activity.startActivity(Intent(activity, PaintingActivity::class.java).putExtra("imgUri", Uri.fromFile(file).toString()))
        }
    }
}
