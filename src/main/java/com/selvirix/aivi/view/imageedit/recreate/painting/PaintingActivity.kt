/*
 * Sets up a screen where the user paints strokes over an image given by URI. initData decodes the
 * "imgUri" extra into originalImage, forced to a 1024×1024 ARGB_8888 bitmap, and shows a
 * transparent canvasImage of the same size in previewImage. initView puts the original into
 * zoomImage, mirrors its zoom into drawingView and wires the tool buttons and the brush width bar.
 * Stroke replays come back through PaintingCanvasCallback, which replaces canvasImage and canvas
 * and sets hasDrawing, and observeData hands bitmapsResult to BitmapsResultCallback.
 */
package com.selvirix.aivi.view.imageedit.recreate.painting

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.MenuItem
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.activity.viewModels
import app.callback.BitmapsResultCallback
import app.databinding.ActivityPaintingBinding
import app.dialog.UndoClickListener
import app.dialog.RedoClickListener
import app.ui.BaseInjectActivity
import app.ui.ClearDrawingClickListener
import app.ui.GuideClickListener
import app.ui.ModeSwitchClickListener
import app.ui.SaveClickListener
import app.ui.ZoomListener
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.dp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaintingActivity : BaseInjectActivity<ActivityPaintingBinding, PaintingViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_painting
    override val viewModel: PaintingViewModel by viewModels()
    lateinit var originalImage: Bitmap
    lateinit var canvasImage: Bitmap
    lateinit var canvas: Canvas
    var previewBitmap: Bitmap? = null
    var resultBitmap: Bitmap? = null
    @JvmField
    var hasDrawing = false

    override fun initData() {
        // Uri.parse throws when the "imgUri" extra is missing; ImageDecoder is used from API 28,
        // where it exists, and older versions fall back to MediaStore.
        val uri = Uri.parse(intent.getStringExtra("imgUri"))
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.contentResolver, uri))
        } else {
            MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
        }
        // The copy gives an ARGB_8888 bitmap whatever config the decoder chose; scaling ignores
        // the aspect ratio, so a 2000×1000 photo becomes 1024×1024.
        originalImage = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        originalImage = Bitmap.createScaledBitmap(originalImage, 1024, 1024, true)
        // A blank, fully transparent layer with the same 1024×1024 size as originalImage.
        canvasImage = Bitmap.createBitmap(originalImage.width, originalImage.height, Bitmap.Config.ARGB_8888)
        Canvas().setBitmap(canvasImage)
        binding.previewImage.setImageBitmap(canvasImage)
    }

    @SuppressLint("SimpleDateFormat")
    override fun observeData() {
        val model = viewModel
        model.bitmapsResult.observe(this, BitmapsResultCallback(this, model))
    }

    override fun initView() = with(binding) {
        setSupportActionBar(toolbar)
        zoomImage.setImageBitmap(originalImage)
        // Each zoom change is copied into drawingView, so its scale and translation follow
        // zoomImage.
        zoomImage.setListener(object : ZoomListener {
            override fun onZoomChanged(scaleFactor: Float, transX: Float, transY: Float) {
                drawingView.scaleFactor = scaleFactor
                drawingView.transX = transX
                drawingView.transY = transY
            }
        })
        drawingView.setImageWidth(originalImage.width)
        drawingView.setListeners(PaintingCanvasCallback(binding, this@PaintingActivity))

        saveButton.setOnClickListener(SaveClickListener(this@PaintingActivity, 0))
        brushButton.setOnClickListener(ModeSwitchClickListener(binding, 0))
        guideButton.setOnClickListener(GuideClickListener(binding, 0))
        undoButton.setOnClickListener(UndoClickListener(binding, 1))
        redoButton.setOnClickListener(RedoClickListener(binding, 1))
        clearButton.setOnClickListener(ClearDrawingClickListener(binding))
        // The thumb starts at 10f.dp; PaintingBrushWidthListener rebuilds it for each new progress
        // value.
        brushWidthBar.setThumbSize(resources, 10f.dp)
        brushWidthBar.setOnSeekBarChangeListener(PaintingBrushWidthListener(binding, this@PaintingActivity))
        brushButton.isSelected = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun processImage() {}

    /**
     * Member extension, so it can be called only with a PaintingActivity in scope. The pre-draw
     * listener waits until the bar has a height, scales ic_seekbar_thumb to a thumbSize square,
     * sets it as the thumb and removes itself, so it acts once per call; returning true lets every
     * frame draw. The drawable must be a BitmapDrawable or the cast throws.
     */
    fun SeekBar.setThumbSize(res: Resources, thumbSize: Int) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val bar = this@setThumbSize
                if (bar.height > 0) {
                    val icon = res.getDrawable(R.drawable.ic_seekbar_thumb, null) as BitmapDrawable
                    val bitmap = Bitmap.createScaledBitmap(icon.bitmap, thumbSize, thumbSize, true)
                    val thumb = BitmapDrawable(res, bitmap)
                    thumb.setBounds(0, 0, thumb.intrinsicWidth, thumb.intrinsicHeight)
                    bar.thumb = thumb
                    bar.viewTreeObserver.removeOnPreDrawListener(this)
                }

                return true
            }
        })
    }
}
