/*
 * Maps a guide menu index to a screen. Indexes 0 to 2 open a titled web page in
 * SimpleWebviewActivity, and index 3 starts the walkthrough.
 */
package app.more

import com.selvirix.aivi.R
import com.selvirix.aivi.util.SimpleWebviewActivity
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity

class GuideLinkHandler(
    private val fragment: MoreFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Any other index matches no branch and does nothing.
        when (index) {
            // The title strings are not in index order: index 1 uses txt_04_16 and index 2 uses
            // txt_04_15.
            0 -> SimpleWebviewActivity.launch(
                activity = fragment.requireActivity(),
                url = "https://guide-site.example/guide_avatar/",
                title = fragment.getString(R.string.txt_04_14)
            )
            1 -> SimpleWebviewActivity.launch(
                activity = fragment.requireActivity(),
                url = "https://guide-site.example/guide-revision/",
                title = fragment.getString(R.string.txt_04_16)
            )
            2 -> SimpleWebviewActivity.launch(
                activity = fragment.requireActivity(),
                url = "https://guide-site.example/guide_recreate/",
                title = fragment.getString(R.string.txt_04_15)
            )
            3 -> WalkthroughActivity.launch(fragment.requireActivity())
        }
    }
}
