/*
 * Holds a brush stroke width, starting at 10 dp in pixels.
 */
package app.brush

import com.selvirix.aivi.view.base.ViewUtils

class BrushShapeHolder{
    var strokeWidth = defaultStrokeWidth

    companion object {
        val defaultStrokeWidth = ViewUtils.dpToPx(10f)
    }
}
