/*
 * Logs the main_preview analytics event, then starts AvatarPreviewActivity from the fragment's
 * host activity. requireActivity throws if the fragment is not attached.
 */
package app.avatar2

import android.content.Intent
import analytics.Analytics
import com.selvirix.aivi.view.avatar.preview.AvatarPreviewActivity

class PreviewClickHandler(private val fragment: AvatarFragment) : Function0<Unit> {

    override operator fun invoke() {
        Analytics.logEvent("main_preview")
        val activity = fragment.requireActivity()
        activity.startActivity(Intent(activity, AvatarPreviewActivity::class.java))
    }

}
