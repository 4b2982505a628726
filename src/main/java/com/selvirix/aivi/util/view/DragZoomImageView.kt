/*
 * Shows an image through a matrix that the user can drag with one finger and pinch-zoom, keeping
 * the scaled image inside the view. onMeasure fits and centers the drawable once per size change
 * while unzoomed and records the fitted size; the touch listener and ScaleListener then post
 * translations and scales onto zoomMatrix, and keepInBounds corrects the translation after each
 * change. After every touch event the matrix is reapplied and zoomListener gets the scale and
 * translation. With zoom disabled, pinch scaling is skipped and touch, drag and release go to
 * dragListener.
 */
package com.selvirix.aivi.util.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.min
import app.ui.ZoomListener
import listener.DragListener

class DragZoomImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    /**
     * NONE (0) means no gesture, 1 a one-finger drag, 2 a second pointer or pinch; only 1 lets
     * ACTION_MOVE translate.
     */
    var mode = NONE

    /**
     * Scratch buffer of 9 floats that keepInBounds fills from zoomMatrix to read the translation.
     */
    lateinit var m: FloatArray

    var viewWidth = 0
    var viewHeight = 0

    /**
     * Image size fitted at scale 1; times saveScale it gives the displayed size used for clamping.
     */
    var origWidth = 0f
    var origHeight = 0f

    /**
     * Size that last triggered a refit, so repeated measure passes at the same size do nothing.
     */
    var oldMeasuredWidth = 0
    var oldMeasuredHeight = 0

    var dragListener: DragListener? = null

    var zoomListener: ZoomListener? = null

    private var zoomEnabled = true

    var last = PointF()
    var start = PointF()
    var minScale = 1f
    var maxScale = 5f

    var saveScale = 1f;

    var zoomMatrix: Matrix? = null
    var mScaleDetector: ScaleGestureDetector? = null

    companion object {
        const val NONE = 0
    }

    init {
        this.isClickable = true

        this.mScaleDetector = ScaleGestureDetector(context, ScaleListener())
        this.zoomMatrix = Matrix()
        this.m = FloatArray(9)
        this.imageMatrix = zoomMatrix
        this.scaleType = ImageView.ScaleType.MATRIX
        setOnTouchListener { _, event ->

                val mXPos = event.x
                val mYPos = event.y

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    last.set(event.x, event.y)
                    start.set(last)
                    // drag mode
                    mode = 1

                    if (!zoomEnabled)
                        dragListener?.onSpaceTouched(mXPos, mYPos, mode)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (mode == 1) {
                        val deltaX = event.x - last.x
                        val deltaY = event.y - last.y
                        last.set(event.x, event.y)
                        zoomMatrix!!.postTranslate(deltaX, deltaY)
                        keepInBounds()

                        if (!zoomEnabled)
                            dragListener?.onSpaceDragged(mXPos, mYPos, mode)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    mode = NONE
                    if (!zoomEnabled)
                        dragListener?.onSpaceDropped()
                    // A release within 3 px of the down point on both axes counts as a tap.
                    val xDiff = abs(event.x - start.x).toInt()
                    val yDiff = abs(event.y - start.y).toInt()
                    if (xDiff < 3 && yDiff < 3)
                        performClick()
                }
                // zoom mode
                MotionEvent.ACTION_POINTER_DOWN -> mode = 2
            }
            if (zoomEnabled) {
                mScaleDetector?.onTouchEvent(event)
            }
            // Reassigning after each event makes the view show the in-place edits to zoomMatrix.
            imageMatrix = zoomMatrix
            zoomMatrix!!.getValues(m)
            zoomListener?.onZoomChanged(saveScale, m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y])
            invalidate()
            true
        }
    }

    /**
     * Posts whatever offset clampDelta returns for each axis; when both are zero the matrix is
     * left untouched.
     */
    fun keepInBounds() {
        zoomMatrix!!.getValues(m)
        val transX = m[Matrix.MTRANS_X]
        val transY = m[Matrix.MTRANS_Y]

        val fixTransX = clampDelta(transX, viewWidth.toFloat(), origWidth * saveScale)
        val fixTransY = clampDelta(transY, viewHeight.toFloat(), origHeight * saveScale)

        if (fixTransX != 0f || fixTransY != 0f)
            zoomMatrix!!.postTranslate(fixTransX, fixTransY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Refit the image when the measured size changes
        if (oldMeasuredWidth == viewWidth && oldMeasuredHeight == viewHeight || viewWidth == 0 || viewHeight == 0)
            return
        oldMeasuredHeight = viewHeight
        oldMeasuredWidth = viewWidth

        // Refits only while unzoomed; a size change during zoom is just re-clamped below.
        if (saveScale == 1f) {
            //Fit to screen.
            val scale: Float
            val drawable = drawable
            if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0)
                return
            val bmWidth = drawable.intrinsicWidth
            val bmHeight = drawable.intrinsicHeight
            Log.d("bmSize", "bmWidth: $bmWidth bmHeight : $bmHeight")
            val scaleX = viewWidth.toFloat() / bmWidth.toFloat()
            val scaleY = viewHeight.toFloat() / bmHeight.toFloat()
            // Example: a 1000x500 drawable in a 500x500 view gives scaleX 0.5 and scaleY 1, so
            // scale 0.5 and a 500x250 image.
            scale = min(scaleX, scaleY)
            zoomMatrix!!.setScale(scale, scale)

            // Center the image
            var redundantYSpace = viewHeight.toFloat() - (scale * bmHeight.toFloat())
            var redundantXSpace = viewWidth.toFloat() - (scale * bmWidth.toFloat())
            redundantYSpace /= 2.toFloat()
            redundantXSpace /= 2.toFloat()
            zoomMatrix!!.postTranslate(redundantXSpace, redundantYSpace)
            origWidth = viewWidth - 2 * redundantXSpace

            origHeight = viewHeight - 2 * redundantYSpace
            imageMatrix = zoomMatrix
        }
        keepInBounds()
    }

    /**
     * Returns the offset that moves trans into range: content no larger than the view may sit from
     * 0 to view-content, larger content must cover the view with trans from view-content to 0.
     * Example: view 500, content 800, trans -400 is below MIN -300, giving 100.
     */
    fun clampDelta(trans: Float, view: Float, content: Float): Float {
        val MIN: Float
        val MAX: Float
        if (content <= view) {
            MAX = view - content
            MIN = 0f
        } else {
            MAX = 0f
            MIN = view - content
        }

        return if (trans < MIN) -trans + MIN else if (trans > MAX) -trans + MAX else 0f
    }

    /**
     * Enables or disables pinch zooming.
     * @param zoomEnabled
     */
    fun setZoomEnable(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
    }

    fun setListener(listener: DragListener) {

        this.dragListener = listener
    }

    fun setListener(listener: ZoomListener) {
        this.zoomListener = listener
    }

    fun setMaxZoom(max: Float) {
        this.maxScale = max
    }

    protected inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // zoom mode
            mode = 2
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var mScaleFactor = detector.scaleFactor
            val origScale = saveScale
            // Example: saveScale 4, maxScale 5, factor 1.5 gives 6, so saveScale becomes 5 and the
            // factor drops to 1.25 to match it.
            saveScale *= mScaleFactor

            if (saveScale > maxScale) {
                saveScale = maxScale
                mScaleFactor = maxScale / origScale
            } else if (saveScale < minScale) {
                saveScale = minScale
                mScaleFactor = minScale / origScale
            }

            // While the zoomed image fits the view on either axis it scales about the view center,
            // otherwise about the fingers' focus point.
            if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight)
                zoomMatrix!!.postScale(
                    mScaleFactor, mScaleFactor, (viewWidth / 2).toFloat(),
                    (viewHeight / 2).toFloat()
                )
            else
                zoomMatrix!!.postScale(
                    mScaleFactor,
                    mScaleFactor,
                    detector.focusX,
                    detector.focusY
                )

            keepInBounds()

            return true
        }
    }
}
