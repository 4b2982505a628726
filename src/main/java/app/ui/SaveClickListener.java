package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import app.di.BaseBindingActivity;
import app.walkthrough.BackgroundWalkthroughFragment;

import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity;
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import f.d_2;
import pf.m0_2;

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
                int i = PaintingActivity.DEFAULT_VALUE;
                f4.h_2.k(paintingActivity, "this$0");
                // Saving proceeds only when something was drawn; otherwise an alert is shown and
                // nothing is saved.
                if (paintingActivity.hasDrawing) {
                    paintingActivity.showLoading();
					PaintingViewModel viewModel = paintingActivity.getViewModel();
                    // Both bitmaps are read on the click thread, before the save block is
                    // launched.
                    Bitmap originalImage = paintingActivity.getOriginalImage();
                    Bitmap canvasImage = paintingActivity.getCanvasImage();
                    Objects.requireNonNull(viewModel);
                    d_2.d(a3.b_2.f(viewModel), m0_2.a, new SavePaintingBlock(originalImage, canvasImage, viewModel, null), 2);
                    return;
                }
                BaseBindingActivity.showAlertDialog(paintingActivity, "", "그려야합니다.", null, null, 12, null);
                return;

			case 1:
				BackgroundWalkthroughFragment backgroundWalkthroughFragment = (BackgroundWalkthroughFragment) this.owner;
				int i2 = BackgroundWalkthroughFragment.DEFAULT_VALUE;
				f4.h_2.k(backgroundWalkthroughFragment, "this$0");
				((WalkthroughActivity) backgroundWalkthroughFragment.i0()).nextPage();
				return;

			// Any kind other than 0 or 1 treats owner as the picker activity and calls M().
			default:
				TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.owner;
				TedImagePickerActivity.Companion companion = TedImagePickerActivity.Companion;
				f4.h_2.k(tedImagePickerActivity, "this$0");
				tedImagePickerActivity.M();
		}
    }
}
