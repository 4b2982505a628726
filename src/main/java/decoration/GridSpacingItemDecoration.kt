/*
 * Sets per-item offsets so a grid's spacing is split evenly across columns; with includeEdge the
 * outer edges also get full spacing, otherwise only the gaps between items do.
 */
package decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /** spacing in pixels as a fraction, e.g. from ViewUtils.dpToPx; the fraction is dropped. */
    constructor(spanCount: Int, spacing: Float, includeEdge: Boolean) : this(spanCount, spacing.toInt(), includeEdge)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30, so each gap between neighbours sums to 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets top spacing, and every row gets bottom spacing, so rows are
            // one spacing apart.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With the same numbers, left is 0, 10, 20 and right is 20, 10, 0, so the outer edges
            // stay flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
