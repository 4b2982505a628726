/*
 * Opens the license screen from the legal screen for any tapped position, whichever row was
 * chosen.
 */
package legal

import android.content.Intent
import com.selvirix.aivi.view.setting.legal.LegalActivity
import com.selvirix.aivi.view.setting.license.LicenseActivity

class LicenseLinkHandler(@JvmField val activity: LegalActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val intent = Intent(activity, LicenseActivity::class.java)
        activity.startActivity(intent)
    }
}
