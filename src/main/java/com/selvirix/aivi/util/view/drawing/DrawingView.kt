/*
 * Implements a freehand drawing surface: each touch-down starts a stroke (a ScaledBrushShape
 * paired with a Paint) and pushes it onto drawnPaths. Moves extend that stroke with smoothed
 * quadratic segments, and touch-up drops a stroke whose bounds stay below 4 on every side. onDraw
 * replays every stroke in drawnPaths and then hands the stack to the BrushListener, so
 * setListeners must run before the first draw. brushWidth and scaleFactor together keep
 * paintState.strokeWidth up to date, and createPaint copies it into each new stroke's Paint. When
 * drawingEnabled is false, touches go to the listener instead.
 */
package com.selvirix.aivi.util.view.drawing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import app.brush.BrushShapeHolder
import app.brush.BrushShapePaint
import app.brush.ScaledBrushShape
import app.ui.BrushListener
import java.util.Stack
import kotlin.math.abs

class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Must be set through setListeners before the first onDraw, or before a touch arrives while
     * drawing is disabled; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: BrushListener

    /**
     * Passed to every new ScaledBrushShape along with deviceWidths, scaleFactor and the
     * translation.
     */
    var imageWidths: Int = 0

    fun setListeners(listener: BrushListener) {
        this.listener = listener
    }

    fun setImageWidth(width: Int) {
        this.imageWidths = width
    }

    /**
     * Assigned in the init block. The initializers of brushWidth and scaleFactor below set their
     * backing fields directly without running their setters, so they never touch paintState before
     * it exists.
     */
    private var paintState: BrushShapeHolder

    /**
     * Stroke width in view pixels. The holder's strokeWidth stores it divided by scaleFactor, so new
     * strokes keep the same on-screen width when zoomed; for example, 40 at scale 2 gives strokeWidth
     * 20.
     */
    var brushWidth: Float = BrushShapeHolder.defaultStrokeWidth
        set(value) {
            field = value
            paintState.strokeWidth = value / scaleFactor
        }

    fun setBrushWidth(width: Int) {
        brushWidth = width.toFloat()
    }

    /**
     * Recomputes strokeWidth from the current brushWidth. A zero scale would make the strokeWidth
     * infinite.
     */
    var scaleFactor = 1f
        set(value) {
            field = value
            paintState.strokeWidth = brushWidth / value
        }

    /**
     * The stroke most recently started by ACTION_DOWN; MOVE and UP act on it, and it stays set
     * after UP.
     */
    private var currentPath: BrushShapePaint? = null

    /**
     * Strokes in drawing order. onDraw paints them bottom to top, so an eraser stroke clears only
     * strokes pushed before it.
     */
    @JvmField val drawnPaths: Stack<BrushShapePaint> = Stack()

    @JvmField val undonePaths: Stack<BrushShapePaint> = Stack()

    /**
     * Read only when a stroke starts, so each stroke keeps the translation it began with.
     */
    var transX = 0f

    var transY = 0f

    @JvmField var drawingEnabled = true

    @JvmField
    var eraserMode = false
    var eraserSize: Float = 50f
    /**
     * Hands out the live stacks, not copies, so changes made through the pair show up in the next
     * onDraw.
     */
    val drawingPath get() = Pair(drawnPaths, undonePaths)

    lateinit var canvas: Canvas

    override fun onDraw(canvas: Canvas) {

        drawnPaths.forEach {
            it.shape?.draw(canvas, it.paint,listener)
        }
        // Stores the canvas of the latest draw pass, after all strokes have been painted on it.
        this.canvas = canvas
        // Called on every draw pass, after the strokes are painted, with the live stack.
        listener.redraw(drawnPaths)
    }

    /**
     * Screen width in pixels, read once at construction.
     */
    var deviceWidths = resources.displayMetrics.widthPixels

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (drawingEnabled) {
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    var paint = createPaint()
                    var shape = ScaledBrushShape(
                        imageWidths,
                        deviceWidths, scaleFactor,
                        transX,
                        transY
                    )
                    // Eraser strokes use CLEAR, which wipes the layer's pixels under the stroke
                    // instead of painting white.
                    if (eraserMode) {
                        paint = createPaint()
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    } else {
                        shape = ScaledBrushShape(
                            imageWidths,
                            deviceWidths, scaleFactor,
                            transX,
                            transY
                        )
                    }

                    currentPath = BrushShapePaint(shape, paint)

                    // The stroke is pushed at touch-down, so it is drawn on the next pass even
                    // before any move.
                    drawnPaths.push(currentPath!!)
                    currentPath?.shape?.let { pathShape ->
                        pathShape as ScaledBrushShape
                        // Points go through the shape's own scaledX/scaledY. From here on, left
                        // and top hold the last accepted point, not a bounding box.
                        val scaledX = pathShape.scaledX(x)
                        val scaledY = pathShape.scaledY(y)
                        pathShape.path.moveTo(scaledX, scaledY)
                        pathShape.left = scaledX
                        pathShape.top = scaledY
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    currentPath?.shape?.let { pathShape ->
                        pathShape as ScaledBrushShape
                        val scaledX = pathShape.scaledX(x)
                        val scaledY = pathShape.scaledY(y)

                        val dx = abs(scaledX - pathShape.left)
                        val dy = abs(scaledY - pathShape.top)

                        // Moves under 4 units on both axes are ignored. Example: last point
                        // (10,10), new point (13,16): dy is 6, so quadTo uses (10,10) as control
                        // and ends at the midpoint (11.5,13), and (13,16) becomes the last point.
                        if (dx >= 4 || dy >= 4) {
                            val left = pathShape.left
                            val top = pathShape.top
                            pathShape.path.quadTo(
                                left,
                                top,
                                (scaledX + left) / 2,
                                (scaledY + top) / 2
                            )
                            pathShape.left = scaledX
                            pathShape.top = scaledY
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    currentPath?.let {

                        Log.d((it.shape as ScaledBrushShape).name, "stopShape")
                        val shape = it.shape
                        fun shouldRemovePath(): Boolean {
                            if (shape == null) {
                                return false
                            }
                            val bounds = RectF()
                            shape.path.computeBounds(bounds, true)
                            Log.d("path", "computeBounds")
                            // True only when the whole bounding box lies above and left of 4 on
                            // both axes, such as a tap near the origin; a tap elsewhere adds no
                            // segment but is kept.
                            if (bounds.top < 4 && bounds.bottom < 4 && bounds.left < 4 && bounds.right < 4) {
                                return true
                            }
                            return false
                        }
                        if (shouldRemovePath()) {
                            drawnPaths.remove(it)
                        }
                    }
                }
                else -> {
                }
            }
            // Redraws after every event handled here, including actions the when ignores.
            invalidate()
        } else {
            // With drawing off, every event is forwarded to the listener and still reported as
            // consumed.
            listener.dispatchTouch(event)
        }
        // Returning true keeps the gesture's later events coming to this view.
        return true
    }

    init {
        paintState = BrushShapeHolder()

        // A hardware layer gives the view its own offscreen buffer, so CLEAR strokes erase within
        // this view rather than down to the window behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Each call builds a fresh Paint with the strokeWidth current at that moment, so later changes
     * to brushWidth or scaleFactor leave existing strokes alone. At scale 4, a brushWidth of 40
     * gives 10.
     */
    fun createPaint(): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true

            isDither = true

            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

            color = Color.WHITE
            strokeWidth = paintState.strokeWidth
        }
        return paint
    }
}
