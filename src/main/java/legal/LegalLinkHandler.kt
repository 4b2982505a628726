/*
 * Maps a tapped row position to a legal page: positions 0 and 1 each open an in-app web view with
 * a localized title, and any other position does nothing.
 */
package legal

import com.selvirix.aivi.R
import com.selvirix.aivi.util.SimpleWebviewActivity
import com.selvirix.aivi.view.setting.legal.LegalActivity

class LegalLinkHandler(@JvmField val activity: LegalActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                val title = activity.getString(R.string.txt_09_00)
                SimpleWebviewActivity.launch(activity, "https://legal.example/privacy-policy/", title)
            }
            1 -> {
                val title = activity.getString(R.string.txt_09_01)
                SimpleWebviewActivity.launch(activity, "https://legal.example/terms-of-use/", title)
            }
        }
    }
}
