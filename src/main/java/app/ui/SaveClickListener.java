/*
 * Click handler for two screens, chosen by kind. Kind 0 saves the painting by passing the original
 * and canvas bitmaps to the view model in a background coroutine; with no drawing yet, it shows an
 * alert instead. Kind 1 moves the walkthrough on to its next page. The owner must match the type
 * its case casts to.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import app.di.BaseBindingActivity;
import app.walkthrough.BackgroundWalkthroughFragment;

import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity;
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.util.Objects;

public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SaveClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaintingActivity paintingActivity = (PaintingActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paintingActivity, "this$0");
                // hasDrawing gates the save, so an empty canvas never reaches the view model.
                if (paintingActivity.hasDrawing) {
                    paintingActivity.showLoading();
					PaintingViewModel viewModel = paintingActivity.getViewModel();
                    // Both bitmaps are fetched on the click thread before launch and passed in as
                    // arguments, so the coroutine does not read them from the activity.
                    Bitmap originalImage = paintingActivity.getOriginalImage();
                    Bitmap canvasImage = paintingActivity.getCanvasImage();
                    Objects.requireNonNull(viewModel);
                    // Launching in viewModelScope on Dispatchers.Default keeps the save off the
                    // main thread and cancels it if the view model is cleared.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SavePaintingBlock(originalImage, canvasImage, viewModel, null));
                    return;
                }
                // Empty title and a fixed message, with no button callbacks.
                paintingActivity.showAlertDialog("", "그려야합니다.", null, null);
                return;

			case 1:
				BackgroundWalkthroughFragment backgroundWalkthroughFragment = (BackgroundWalkthroughFragment) this.owner;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundWalkthroughFragment, "this$0");
				((WalkthroughActivity) backgroundWalkthroughFragment.requireActivity()).nextPage();
				return;

		}
    }
}
