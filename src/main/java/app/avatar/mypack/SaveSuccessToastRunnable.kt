package app.avatar.mypack

import android.widget.Toast
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity

/** Tells the user that the pack's images were saved. */
class SaveSuccessToastRunnable(private val activity: MyPackActivity, private val kind: Int) : Runnable {
    override fun run() {
        Toast.makeText(activity, "save success", Toast.LENGTH_SHORT).show()
    }
}
