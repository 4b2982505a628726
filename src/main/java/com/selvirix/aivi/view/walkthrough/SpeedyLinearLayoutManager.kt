/*
 * A two-column grid layout manager whose smooth scrolls use a custom scroller with a fixed time
 * per inch. smoothScrollToPosition builds that scroller for the target position and passes it to
 * startSmoothScroll. The scroll direction comes unchanged from LinearSmoothScroller.
 */
package com.selvirix.aivi.view.walkthrough

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

//RecyclerView slowly when smoothscrolling
class SpeedyLinearLayoutManager(context: Context?) :
    GridLayoutManager(context, 2) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        // targetPosition is set before the scroll starts because the scroller reads it when it
        // begins.
        val scroller: RecyclerView.SmoothScroller =
            SpeedyScroller(recyclerView.context).apply { targetPosition = position }
        startSmoothScroll(scroller)
    }

    class SpeedyScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return super.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel. At 420 dpi this is 350/420, about 0.83 ms, so 1000 pixels
            // take about 833 ms. A denser screen gets less time per pixel, which keeps one inch at
            // 350 ms.
            return 350f / displayMetrics.densityDpi
        }
    }
}
