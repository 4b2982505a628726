package app.dialog

import android.view.View
import app.databinding.ActivityPaintingBinding

/** Kind 1, the painting screen's redo: puts back the last stroke that undo took back. */
class RedoClickListener(
    private val binding: ActivityPaintingBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val drawingView = binding.drawingView
        if (drawingView.undonePaths.isNotEmpty()) {
            drawingView.drawnPaths.push(drawingView.undonePaths.pop())
            drawingView.invalidate()
        }
    }
}
