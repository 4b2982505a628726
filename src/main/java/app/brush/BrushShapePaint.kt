/*
 * Pairs a brush shape with the Paint that draws it.
 */
package app.brush

import android.graphics.Paint

class BrushShapePaint(
    val shape: BrushShapeBase,
    val paint: Paint
)
