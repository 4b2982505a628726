/*
 * Keeps two bitmaps: loadedBitmap as decoded and bitmap as shown, which setRotatedDegrees rebuilds
 * from loadedBitmap; each new bitmap resets cropRect through setBitmap. cropRect is kept in bitmap
 * pixels, and fit() maps it to view pixels for drawing and dragging. Until setImageUriAsync has
 * loaded a picture, rotation and pinch do nothing, touches are not taken and a crop reports a null
 * uri.
 */
package com.selvirix.aivi.util.view.cropper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * The app's own crop view (activity_crop): shows the picture fitted into the view with a crop
 * window over it, which a drag moves and a pinch resizes. Its shape comes from the CropImageOptions
 * in the activity's intent. Loading and cropping report to their listeners on the main thread.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView?, uri: Uri, error: Exception?)
    }

    interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    /** The written crop; uri is null when it could not be written. */
    class CropResult(val uri: Uri?)

    enum class Guidelines { OFF, ON }

    /** NONE writes the crop at its own size. */
    enum class RequestSizeOptions { NONE }

    /**
     * The options come from the hosting activity's intent; any other context, or no bundle, falls
     * back to the defaults: no guidelines, ratio 1:1, shape not fixed.
     */
    private val options: CropImageOptions = (context as? Activity)?.intent?.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
        ?.getParcelable("CROP_IMAGE_EXTRA_OPTIONS") ?: CropImageOptions()
    /**
     * Listener calls are posted here, so they run on the main thread after the current call
     * returns.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var loadedBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null
    private var setImageListener: OnSetImageUriCompleteListener? = null
    private var cropListener: OnCropImageCompleteListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            resizeCropWindow(detector.scaleFactor)
            return true
        }
    })

    /** The crop window in the picture's pixels. */
    var cropRect: Rect? = null
        set(value) {
            // Stores a copy, so later changes to the caller's Rect do not move the window; null
            // leaves the picture drawn with no window or dimming.
            field = value?.let { Rect(it) }
            invalidate()
        }

    val onCropImageCompleteListener: OnCropImageCompleteListener?
        get() = cropListener

    init {
        setWillNotDraw(false)
    }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        setImageListener = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        cropListener = listener
    }

    /** Loads the picture; the listener learns the outcome once the main thread is free. */
    fun setImageUriAsync(uri: Uri?) {
        var error: Exception? = null
        try {
            // Decoding happens in this call; a null uri fails at uri!! and, like any other
            // failure, is passed to the listener.
            val decoded = context.contentResolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) }
            // A stream that is not a picture decodes to null, which becomes an error here, so the
            // picture already shown stays.
            loadedBitmap = decoded ?: throw IllegalArgumentException("Cannot decode $uri")
            setBitmap(decoded)
        } catch (e: Exception) {
            error = e
        }
        // Posted on success and failure alike; a null uri is reported as Uri.EMPTY.
        handler.post { setImageListener?.onSetImageUriComplete(this, uri ?: Uri.EMPTY, error) }
    }

    /** Shows the loaded picture turned by this many degrees clockwise. */
    fun setRotatedDegrees(degrees: Int) {
        val loaded = loadedBitmap ?: return
        // Rotation always starts from loadedBitmap, so 90 then 180 shows 180, not 270; a 400×300
        // picture turned 90 becomes 300×400 and gets a new centred window.
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        setBitmap(Bitmap.createBitmap(loaded, 0, 0, loaded.width, loaded.height, matrix, true))
    }

    /** Writes the part of the picture under the crop window to saveUri. */
    fun startCropWorkerTask(
        reqWidth: Int,
        reqHeight: Int,
        options: RequestSizeOptions,
        saveUri: Uri?,
        saveCompressFormat: Bitmap.CompressFormat,
        saveCompressQuality: Int,
    ) {
        val written = try {
            // No picture, no window, a null saveUri or a failed write all end in CropResult(null);
            // the crop is cut from the shown, possibly rotated, bitmap.
            val source = bitmap!!
            val rect = cropRect!!
            val cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height())
            context.contentResolver.openOutputStream(saveUri!!).use { cropped.compress(saveCompressFormat, saveCompressQuality, it!!) }
            saveUri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        handler.post { cropListener?.onCropImageComplete(this, CropResult(written)) }
    }

    private fun setBitmap(value: Bitmap) {
        bitmap = value
        // The largest window of the options' shape, in the middle of the picture.
        var width = value.width
        var height = value.height
        if (options.fixAspectRatio) {
            // Integer math on a 1000×1000 picture: 16:9 gives 1000×562; 9:16 first gives height
            // 1777, too tall, so height becomes 1000 and width 562, centred with 219 on each side.
            // Without a fixed ratio the window covers the whole picture.
            height = width * options.aspectRatioY / options.aspectRatioX
            if (height > value.height) {
                height = value.height
                width = height * options.aspectRatioX / options.aspectRatioY
            }
        }
        val left = (value.width - width) / 2
        val top = (value.height - height) / 2
        cropRect = Rect(left, top, left + width, top + height)
    }

    /** How the picture is fitted into the view: its scale and where its top-left corner lies. */
    private fun fit(source: Bitmap): RectF {
        // The smaller scale fits the whole picture, centred with bars: a 4000×3000 picture in a
        // 1080×1920 view scales by 0.27 to 1080×810, with its top at 555.
        val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
        val left = (width - source.width * scale) / 2
        val top = (height - source.height * scale) / 2
        return RectF(left, top, left + source.width * scale, top + source.height * scale)
    }

    private fun resizeCropWindow(factor: Float) {
        val source = bitmap ?: return
        val rect = cropRect ?: return
        // Capping the factor stops the window outgrowing the picture; width then stays between a
        // tenth of the picture and all of it, and height keeps the old ratio, in Long so the
        // product cannot overflow. E.g. 400×300 pinched by 1.5 on 4000×3000 gives 600×450, kept on
        // the same centre and pushed back inside the picture.
        val scale = minOf(factor, source.width.toFloat() / rect.width(), source.height.toFloat() / rect.height())
        val newWidth = (rect.width() * scale).toInt().coerceAtLeast(source.width / 10).coerceAtMost(source.width)
        val newHeight = (newWidth.toLong() * rect.height() / rect.width()).toInt().coerceAtMost(source.height)
        val left = (rect.centerX() - newWidth / 2).coerceIn(0, source.width - newWidth)
        val top = (rect.centerY() - newHeight / 2).coerceIn(0, source.height - newHeight)
        cropRect = Rect(left, top, left + newWidth, top + newHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Dragging uses one finger only, so a pinch does not also move the window.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                // View pixels become picture pixels: at scale 0.27 a 27-pixel drag moves the
                // window 100 pixels, and the clamp stops it at the picture's edges.
                val scale = fit(source).width() / source.width
                val rect = cropRect ?: return true
                val dx = ((event.x - lastX) / scale).toInt().coerceIn(-rect.left, source.width - rect.right)
                val dy = ((event.y - lastY) / scale).toInt().coerceIn(-rect.top, source.height - rect.bottom)
                // The last point moves only when the window did, so slow drags that round to zero
                // still add up.
                if (dx != 0 || dy != 0) {
                    // offset changes the Rect in place without going through the setter, hence the
                    // explicit invalidate.
                    rect.offset(dx, dy)
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                }
            }
        }
        // Taking every event keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        val frame = fit(source)
        canvas.drawBitmap(source, null, frame, paint)
        val rect = cropRect ?: return
        // Maps the window from picture pixels to view pixels with the fitted frame's scale and
        // corner.
        val scale = frame.width() / source.width
        val window = RectF(
            frame.left + rect.left * scale, frame.top + rect.top * scale,
            frame.left + rect.right * scale, frame.top + rect.bottom * scale,
        )
        // Dims what the crop leaves out.
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(160, 0, 0, 0)
        // Four bands: top and bottom span the frame's width, left and right only the window's
        // height, so no area is dimmed twice.
        canvas.drawRect(frame.left, frame.top, frame.right, window.top, paint)
        canvas.drawRect(frame.left, window.bottom, frame.right, frame.bottom, paint)
        canvas.drawRect(frame.left, window.top, window.left, window.bottom, paint)
        canvas.drawRect(window.right, window.top, frame.right, window.bottom, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 3f
        canvas.drawRect(window, paint)
        if (options.guidelines == Guidelines.ON) {
            paint.strokeWidth = 1f
            // i = 1 and 2 give the lines at one third and two thirds of each side.
            for (i in 1..2) {
                val x = window.left + window.width() * i / 3
                val y = window.top + window.height() * i / 3
                canvas.drawLine(x, window.top, x, window.bottom, paint)
                canvas.drawLine(window.left, y, window.right, y, paint)
            }
        }
    }
}
