/*
 * Saves an edit result and moves on. handleSaveBitmapsAndInsert writes the original, mask and
 * result bitmaps under "imgtoimg", all with the same fileName. It then launches a row insert on
 * the IO dispatcher, marks the result ready and opens detail unless an ad is showing.
 * SaveBitmapsCoroutine wraps that call as a suspend function of a scope.
 */
package prompt

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel
import app.data.imageedit.ImageEditData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.screens.BitmapHelper
import kotlin.coroutines.Continuation

internal fun handleSaveBitmapsAndInsert(activity: ImageEditPromptActivity, result: Bitmap, viewModel: ImageEditPromptViewModel) {
        // The three bitmap files and the database row all use this one fileName, so one name ties
        // them together.
        val file = activity.fileName
        BitmapHelper.saveBitmap(activity, activity.originalBitmap, "imgtoimg", file, "original.png")
        BitmapHelper.saveBitmap(activity, activity.maskBitmap, "imgtoimg", file, "mask.png")
        BitmapHelper.saveBitmap(activity, result, "imgtoimg", file, "imagine.png")

        //insert to DB
        val data = ImageEditData(
            fileName = activity.fileName,
            prompt = activity.prompt
        )
        // The insert is launched without waiting, so detail may open before the row exists; the
        // row has a null index and sample 0.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.insertImageEdit(data)
        }

        viewModel.setStateError()

        // Set before isAdShowing is checked, so an ad on screen defers opening detail to
        // PromptCallback's dismiss handling.
        activity.isResultReady = true
        if (activity.isAdShowing.not()) {
            activity.openDetail(activity.fileName)
        }
    }

/** The save as a job for a coroutine scope: keeps the result and opens the detail screen. */
class SaveBitmapsCoroutine(
    private val activity: ImageEditPromptActivity,
    private val result: Bitmap,
    private val viewModel: ImageEditPromptViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The bitmap writes run inside invoke on the calling coroutine's thread; only the database
     * insert moves to IO.
     */
    override suspend fun invoke(scope: CoroutineScope) = handleSaveBitmapsAndInsert(activity, result, viewModel)
}
