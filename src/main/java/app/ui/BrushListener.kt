package app.ui

import android.view.MotionEvent
import app.brush.BrushShapePaint
import java.util.Stack

/**
 * What a DrawingView reports: touches it does not draw with, and the strokes to show.
 */
interface BrushListener {
    fun dispatchTouch(me: MotionEvent)

    fun redraw(shapeAndPaints: Stack<BrushShapePaint>)
}
