package app.dialog

import android.view.View
import app.databinding.ActivityPaintingBinding

/** Kind 1, the painting screen's undo: takes back the last stroke (redo can restore it). */
class UndoClickListener(
    private val binding: ActivityPaintingBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val drawingView = binding.drawingView
        if (drawingView.drawnPaths.isNotEmpty()) {
            drawingView.undonePaths.push(drawingView.drawnPaths.pop())
            drawingView.invalidate()
        }
    }
}
