/*
 * Passes drawingView events to the activity: touches go to zoomImage and then previewImage, and
 * redraw replaces canvasImage with a blank bitmap and replays every stroke, oldest first, because
 * a Stack iterates from the bottom.
 */
package com.selvirix.aivi.view.imageedit.recreate.painting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import app.brush.BrushShapePaint
import app.databinding.ActivityPaintingBinding
import app.ui.BrushListener
import java.util.Stack

class PaintingCanvasCallback(
    private val binding: ActivityPaintingBinding,
    private val activity: PaintingActivity,
) : BrushListener {
    override fun dispatchTouch(me: MotionEvent) {
        binding.zoomImage.dispatchTouchEvent(me)
        binding.previewImage.dispatchTouchEvent(me)
    }

    override fun redraw(shapeAndPaints: Stack<BrushShapePaint>) {
        activity.canvasImage =
            Bitmap.createBitmap(activity.originalImage.width, activity.originalImage.height, Bitmap.Config.ARGB_8888)
        activity.canvas = Canvas().also { it.setBitmap(activity.canvasImage) }
        shapeAndPaints.forEach {
            // Every stroke needs a non-null shape and path, or the !! throws.
            activity.canvas.drawPath(it?.shape?.path!!, it.paint)
        }
        // An empty stack leaves a blank layer and sets hasDrawing to false.
        activity.hasDrawing = shapeAndPaints.isNotEmpty()
        binding.previewImage.setImageBitmap(activity.canvasImage)
    }
}
