package base

import androidx.lifecycle.Observer
import app.data.imageedit.RevisionData
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity

/**
 * Shows the revision's model and prompt; nothing when no row has the file name.
 */
class RevisionResultObserver(private val activity: RevisionViewerActivity) : Observer<RevisionData?> {
    override fun onChanged(value: RevisionData?) {
        val data = value ?: return
        activity.binding.modelText.text = data.controlnetModel
        activity.binding.promptText.text = data.prompt
    }
}
