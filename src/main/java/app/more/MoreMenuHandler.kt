/*
 * Maps a More menu index to an action. Index 0 opens LegalActivity, index 1 asks for confirmation
 * before account deletion, and other indexes do nothing.
 */
package app.more

import android.content.Intent
import com.selvirix.aivi.R
import com.selvirix.aivi.view.setting.legal.LegalActivity

class MoreMenuHandler(
    private val fragment: MoreFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, LegalActivity::class.java))
            }
            1 -> {
                // DeleteConfirmHandler receives the dialog result and deletes the account only
                // when that result is true.
                fragment.showConfirmDialog(
                    message = fragment.getString(R.string.txt_04_13),
                    showCancel = true,
                    onResult = DeleteConfirmHandler(fragment)
                )
            }
        }
    }
}
