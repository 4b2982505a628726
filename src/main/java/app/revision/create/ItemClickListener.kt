package app.revision.create

import android.view.View
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/**
 * A tap on a model of the list: hands its position to the adapter's click callback.
 */
class ItemClickListener(
    private val adapter: RevisionCreateActivity.RevisionModelAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onItemClick(position)
}
