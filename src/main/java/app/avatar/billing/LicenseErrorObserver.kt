package app.avatar.billing

import androidx.lifecycle.Observer
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/**
 * Tells the user that the server refused the revision because the revisions are used up (kind 2,
 * the revision screen).
 */
class LicenseErrorObserver(private val activity: RevisionCreateActivity, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.showMessageDialog(null, activity.getString(R.string.txt_revision_quota))
    }
}
