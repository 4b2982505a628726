/*
 * Links the brush width bar to the drawing: each progress change sets the brush width, resizes
 * brushPreview and rebuilds the bar's thumb at that size, while the preview fades in during a drag
 * and out on release.
 */
package com.selvirix.aivi.view.imageedit.recreate.painting

import android.widget.SeekBar
import app.databinding.ActivityPaintingBinding
import com.selvirix.aivi.view.base.dp

class PaintingBrushWidthListener(
    private val binding: ActivityPaintingBinding,
    private val activity: PaintingActivity,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.drawingView.setBrushWidth(progress.toFloat().dp)
        // Resize the brush preview to the new brush width
        val size = progress.toFloat().dp
        val layoutParams = binding.brushPreview.layoutParams
        if (layoutParams != null) {
            layoutParams.width = size
            layoutParams.height = size
        }
        binding.brushPreview.layoutParams = layoutParams
        val bar = binding.brushWidthBar
        // with(activity) supplies the receiver that setThumbSize needs, because it is a member
        // extension of PaintingActivity.
        with(activity) { bar.setThumbSize(resources, progress.toFloat().dp) }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        binding.brushPreview.animate().setDuration(100).alpha(1f)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        binding.brushPreview.animate().setDuration(100).alpha(0f)
    }
}
