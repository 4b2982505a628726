/*
 * Builds a plain-text send intent for feedback mail with a fixed subject and recipient, then
 * starts it from the fragment's activity.
 */
package app.more

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.common.DebugLog

class FeedbackEmailHandler(
    private val fragment: MoreFragment
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val i = Intent(Intent.ACTION_SEND)
        i.data = Uri.parse("mailto:")
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_SUBJECT, "[APP_Send]")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("app@guide-site.example"))

        // The shared DebugLog is created and stored on first use so that the user id can be read.
        val debugLog = DebugLog.instance ?: run {
            DebugLog().also { DebugLog.instance = it }
        }
        val uid = debugLog.getUid()
        val osVersion = Build.VERSION.RELEASE
        val deviceManufacturer = Build.MANUFACTURER ?: ""
        val deviceModel = Build.MODEL ?: ""
        val appVersion = "1.0.17"

        // The body starts with blank lines for the user's own message, followed by a separator and
        // the user id, OS, device and app details.
        i.putExtra(
            Intent.EXTRA_TEXT,
            """
            
            
            
            
            ------------------------------------------
            uid : $uid
            os : Android
            osVersion : $osVersion
            deviceManufacturer : $deviceManufacturer
            deviceModel : $deviceModel
            appVersion : ${appVersion}
        """.trimIndent()
        )
        fragment.requireActivity().startActivity(i)
    }
}
