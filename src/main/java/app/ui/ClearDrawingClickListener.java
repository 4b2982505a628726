/*
 * Click handler that wipes the painting canvas. It empties both the drawn paths and the undone
 * paths, so nothing is left to redo, then invalidates the view so it redraws blank.
 */
package app.ui;

import android.view.View;

import app.databinding.ActivityPaintingBinding;

import com.selvirix.aivi.util.view.drawing.DrawingView;

public final class ClearDrawingClickListener implements View.OnClickListener {
    public final ActivityPaintingBinding binding;

    public ClearDrawingClickListener(ActivityPaintingBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_run");
        DrawingView drawingView = binding.drawingView;
        drawingView.drawnPaths.clear();
        drawingView.undonePaths.clear();
        drawingView.invalidate();
    }
}
