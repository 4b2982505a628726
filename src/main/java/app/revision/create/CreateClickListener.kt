/*
 * A click delegates to submitRevision on the activity given at construction, so the sending logic
 * lives in the activity.
 */
package app.revision.create

import android.view.View
import app.databinding.ProfileEditBaseBinding
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/**
 * The Create button: sends the picture for revision.
 */
class CreateClickListener(
    private val activity: RevisionCreateActivity,
    private val binding: ProfileEditBaseBinding,
) : View.OnClickListener {
    override fun onClick(view: View) = activity.submitRevision()
}
