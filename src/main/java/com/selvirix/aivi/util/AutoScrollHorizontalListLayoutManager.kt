/*
 * Horizontal linear layout manager whose smooth scrolls move at a speed set by the caller. It does
 * this by swapping in a smooth scroller that has its own per-pixel speed.
 */
package com.selvirix.aivi.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollHorizontalListLayoutManager(
    val context: Context,
    val millisecondsPerInch: Float
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Turns the per-inch time into milliseconds per pixel: 100 ms per inch on a 400
                // dpi screen gives 0.25 ms per pixel, so a larger value scrolls more slowly.
                return millisecondsPerInch / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
