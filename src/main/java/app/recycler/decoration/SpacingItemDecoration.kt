package app.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same bottom gap in pixels and no other offset.
 */
class SpacingItemDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    /** A spacing given as ViewUtils.dpToPx gives it. */
    constructor(bottomSpacing: Float) : this(bottomSpacing.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0) // remove any other spacing
        outRect.bottom = bottomSpacing // add bottom spacing
    }
}
