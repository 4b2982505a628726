package app.avatar.mypack

import android.content.Context
import android.graphics.Bitmap
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity
import com.selvirix.aivi.view.avatar.mypack.MyPackViewModel
import com.selvirix.aivi.view.base.ViewUtils

internal class SaveBitmapsAction(
    private val bitmaps: List<Bitmap>,
    private val model: MyPackViewModel,
    private val activity: MyPackActivity
) {

    suspend operator fun invoke() {
        val context: Context = activity
        // Bitmaps are saved in list order. If saving throws, the remaining bitmaps, the state
        // change and the toast are skipped.
        bitmaps.forEach {
            val appName = context.getString(R.string.app_name)
            BitmapHelper.saveBitmap(context, it, appName)
        }
        model.setStateError()
        ViewUtils.post(SaveSuccessToastRunnable(activity, 0))
    }

}
