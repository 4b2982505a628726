package app.avatar.billing

import androidx.lifecycle.Observer
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/**
 * Tells the user that the server refused the revision because the revisions are used up (kind 2,
 * the revision screen), and brings the panel back so that the user can change the request.
 */
class LicenseErrorObserver(private val activity: RevisionCreateActivity, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.showMessageDialog(null, activity.getString(R.string.txt_revision_quota))
        activity.animateLayoutHide()
    }
}
