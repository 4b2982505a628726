package app.ui;

import android.content.Intent;
import android.view.View;

import app.common.DebugLog;
import app.common.RevisionItem;
import app.databinding.ActivityPaintingBinding;
import app.walkthrough.RevisionWalkthroughFragment;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.SimpleWebviewActivity;
import com.selvirix.aivi.util.view.drawing.DrawingView;
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity;
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity;
import com.selvirix.aivi.view.main.MainActivity;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.util.ArrayList;

/**
 * kind picks one of four actions; owner must be the type that branch casts to, or a
 * ClassCastException follows.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public GuideClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Eraser mode; unlike brush mode, drawing is turned off and the view's visibility is
            // left unchanged.
            case 0:
                ActivityPaintingBinding binding = (ActivityPaintingBinding) this.owner;
                int i = PaintingActivity.DEFAULT_VALUE;
                f4.h_2.k(binding, "$this_run");
                binding.brushButton.setSelected(false);
                binding.eraserButton.setSelected(true);
                DrawingView drawingView = binding.drawingView;
                drawingView.drawingEnabled = false;
                drawingView.eraserMode = true;
                return;
            case 1:
                RevisionCreateActivity revisionCreateActivity = (RevisionCreateActivity) this.owner;
                RevisionCreateActivity.Companion companion = RevisionCreateActivity.Companion;
                f4.h_2.k(revisionCreateActivity, "this$0");
				ArrayList revisionModelList = revisionCreateActivity.revisionModelList;
                // A null list never reaches get(), because this branch always throws.
                if (revisionModelList == null) {
                    f4.h_2.q("revisionModelList");
                    throw null;
                }
                // selectedIndex must be within the list bounds, or get() throws
                // IndexOutOfBoundsException.
                int i2 = revisionCreateActivity.selectedIndex;
                String str = ((RevisionItem) revisionModelList.get(i2)).name;
                String b = l.f_2.b("https://app.example/guide-revision/#", str);
                Intent intent = new Intent(revisionCreateActivity, SimpleWebviewActivity.class);
                intent.putExtra("url", b);
                // The title is the item name plus " Guide", so a name of "Sky" gives "Sky Guide".
                intent.putExtra("title", str + " Guide");
                revisionCreateActivity.startActivity(intent);
                revisionCreateActivity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none);
                return;

			case 2:
				RevisionWalkthroughFragment revisionWalkthroughFragment = (RevisionWalkthroughFragment) this.owner;
				int i3 = RevisionWalkthroughFragment.DEFAULT_VALUE;
				f4.h_2.k(revisionWalkthroughFragment, "this$0");
				DebugLog debugLog = DebugLog.instance;
				// The shared DebugLog is created on first use and stored for later calls.
				if (debugLog == null) {
					debugLog = new DebugLog();
					DebugLog.instance = debugLog;
				}
				debugLog.log("showWalkthrough");
				WalkthroughActivity walkthroughActivity = (WalkthroughActivity) revisionWalkthroughFragment.i0();
				// MainActivity is started only on a first open; either way the walkthrough
				// activity finishes.
				if (walkthroughActivity.firstOpen) {
					walkthroughActivity.startActivity(new Intent(walkthroughActivity, MainActivity.class));
					walkthroughActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				walkthroughActivity.finish();
				walkthroughActivity.overridePendingTransition(R.anim.anim_none, R.anim.slide_bottom_out);
				return;

			// Any kind other than 0, 1 or 2 passes the negation of e0 to w(); a missing binding
			// throws.
			default:
				TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.owner;
				TedImagePickerActivity.Companion companion2 = TedImagePickerActivity.Companion;
				f4.h_2.k(tedImagePickerActivity, "this$0");
				td.a_2 pickerBinding = tedImagePickerActivity.binding;
				if (pickerBinding != null) {
					pickerBinding.w(!pickerBinding.e0);
				} else {
					f4.h_2.q("binding");
					throw null;
				}
        }
    }
}
