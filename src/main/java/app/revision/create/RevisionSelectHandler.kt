package app.revision.create

import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/**
 * Makes the tapped model the chosen one: moves the selection, redraws the list and shows the
 * model's description.
 */
class RevisionSelectHandler(private val activity: RevisionCreateActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.revisionModelList[activity.selectedIndex].selected = false
        activity.selectedIndex = position
        activity.revisionModelList[position].selected = true
        activity.modelListAdapter?.notifyDataSetChanged()
        activity.updatePromptHint(activity.revisionModelList[position].modelId)
    }
}
