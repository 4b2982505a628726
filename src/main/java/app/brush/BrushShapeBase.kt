/*
 * Base for brush shapes: each has a name, a top-left position and a Path, and a subclass draws
 * itself onto a Canvas with a Paint.
 */
package app.brush

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.ui.BrushListener

abstract class BrushShapeBase{
    val name = "BrushShape"
    var left = 0f
    var top = 0f
    var path = Path()

    abstract fun draw(canvas: Canvas, paint: Paint, listener: BrushListener)

    override fun toString(): String {
        return "$name: left: $left - top: $top - right: ${0f} - bottom: ${0f}"
    }
}
