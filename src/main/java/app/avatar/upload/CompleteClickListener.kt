package app.avatar.upload

import android.app.Activity
import android.view.View
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity

/**
 * The upload step's complete button (kind 0): the wizard closes and tells whoever started it that
 * an avatar is on its way.
 */
class CompleteClickListener(private val fragment: AvatarUploadFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity() as AvatarCreateActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finishWithAnimation()
    }
}
