package app.ui

import android.graphics.Bitmap
import app.screens.BitmapHelper
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The painting screen's Save: writes the picture and the painted mask to the cache files the
 * prompt screen reads (processOriginal.png, processMask.png), then hands both to the view model.
 */
class SavePaintingBlock(
    private val original: Bitmap,
    private val mask: Bitmap,
    private val viewModel: PaintingViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = BaseApp.getContext()
        BitmapHelper.cacheFile(context, "processOriginal.png").outputStream()
            .use { original.compress(Bitmap.CompressFormat.PNG, 100, it) }
        BitmapHelper.cacheFile(context, "processMask.png").outputStream()
            .use { mask.compress(Bitmap.CompressFormat.PNG, 100, it) }
        viewModel.bitmapsResult.postValue(Pair(original, mask))
    }
}
