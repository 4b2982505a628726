/*
 * Click handler shared by two screens and chosen by kind. Kind 0 puts the painting editor into
 * brush mode and shows the drawing view. Kind 1 moves the walkthrough on to its next page. The
 * target must be the binding or fragment that its case casts to, and any other kind does nothing.
 */
package app.ui;

import android.view.View;

import app.databinding.ActivityPaintingBinding;
import app.walkthrough.ObjectWalkthroughFragment;

import com.selvirix.aivi.util.view.drawing.DrawingView;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

public final class ModeSwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ModeSwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				ActivityPaintingBinding binding = (ActivityPaintingBinding) this.target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_run");
				binding.brushButton.setSelected(true);
				binding.eraserButton.setSelected(false);
				DrawingView drawingView = binding.drawingView;
				drawingView.drawingEnabled = true;
				// Drawing stays enabled but with erasing off, so strokes paint instead of
				// clearing.
				drawingView.eraserMode = false;
				// 0 is View.VISIBLE, so brush mode shows the drawing view; the eraser case leaves
				// visibility unchanged.
				drawingView.setVisibility(0);
				return;

			case 1:
				ObjectWalkthroughFragment objectWalkthroughFragment = (ObjectWalkthroughFragment) this.target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectWalkthroughFragment, "this$0");
				((WalkthroughActivity) objectWalkthroughFragment.requireActivity()).nextPage();
				return;

		}
	}
}
