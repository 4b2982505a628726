package app.brush

import android.graphics.Canvas
import android.graphics.Paint
import app.ui.BrushListener

class ScaledBrushShape(
    val scale: Int,
    val total: Int,
    val density: Float,
    val transX: Float,
    val transY: Float
): BrushShapeBase() {
    // Maps a value measured against [total] onto the range of [scale].
    fun scaleValue(value: Float): Float {
        val max = 100
        // The max factor cancels out, so this is value / total * scale, e.g. 50 / 200 * 10 = 2.5.
        // When total is 0 the float division gives Infinity or NaN.
        return ((value / total) * max) / max * scale
    }

    fun scaledX(x: Float): Float {
        // Negative widths count the same as positive ones: x 100, total 200, scale 10, density 2,
        // transX -40 gives 2.5 + 1 = 3.5.
        return scaleValue(x) / density + scaleValue(kotlin.math.abs(transX) / density)
    }
    fun scaledY(y: Float): Float {
        return scaleValue(y) / density + scaleValue(kotlin.math.abs(transY) / density)
    }

    override fun draw(canvas: Canvas, paint: Paint, listener: BrushListener) {

    }

}
