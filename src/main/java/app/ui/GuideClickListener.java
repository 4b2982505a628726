/*
 * One listener class serves three screens, chosen by the kind passed at construction. Kind 0 puts
 * the painting editor into eraser mode, 1 opens a web guide for the selected revision, and 2
 * closes the walkthrough. The owner must have the type that its case casts to, or the click throws
 * ClassCastException.
 */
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
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity;
import com.selvirix.aivi.view.main.MainActivity;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.util.ArrayList;

public final class GuideClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 or 2 do anything; any other value makes onClick return without effect.
     */
    public final int kind;
    public final Object owner;

    public GuideClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Eraser mode: strokes clear the mask; unlike brush mode, the view's visibility is
            // left unchanged.
            case 0:
                ActivityPaintingBinding binding = (ActivityPaintingBinding) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_run");
                // Sets the opposite selection states to the brush case in ModeSwitchClickListener,
                // so only one tool button appears selected.
                binding.brushButton.setSelected(false);
                binding.eraserButton.setSelected(true);
                DrawingView drawingView = binding.drawingView;
                drawingView.drawingEnabled = true;
                drawingView.eraserMode = true;
                return;
            case 1:
                RevisionCreateActivity revisionCreateActivity = (RevisionCreateActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(revisionCreateActivity, "this$0");
				ArrayList revisionModelList = revisionCreateActivity.revisionModelList;
                if (revisionModelList == null) {
                    // This Kotlin intrinsic always throws, so the throw null after it is never
                    // reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("revisionModelList");
                    throw null;
                }
                int selectedIndex = revisionCreateActivity.selectedIndex;
                // selectedIndex must be a valid position in the list, or get() throws
                // IndexOutOfBoundsException.
                String name = ((RevisionItem) revisionModelList.get(selectedIndex)).name;
                // The revision name becomes the URL fragment and, with " Guide" appended, the page
                // title; for example, a name of Sky gives the title "Sky Guide".
                String url = "https://app.example/guide-revision/#" + name;
                Intent intent = new Intent(revisionCreateActivity, SimpleWebviewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", name + " Guide");
                revisionCreateActivity.startActivity(intent);
                // Swaps the default transition for a slide in from the bottom.
                revisionCreateActivity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none);
                return;

			case 2:
				RevisionWalkthroughFragment revisionWalkthroughFragment = (RevisionWalkthroughFragment) this.owner;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(revisionWalkthroughFragment, "this$0");
				// The shared DebugLog is created here on first use if nothing has set it yet.
				DebugLog debugLog = DebugLog.instance;
				if (debugLog == null) {
					debugLog = new DebugLog();
					DebugLog.instance = debugLog;
				}
				debugLog.log("showWalkthrough");
				WalkthroughActivity walkthroughActivity = (WalkthroughActivity) revisionWalkthroughFragment.requireActivity();
				// On a first open, MainActivity is started before the walkthrough finishes;
				// otherwise the walkthrough simply closes.
				if (walkthroughActivity.firstOpen) {
					walkthroughActivity.startActivity(new Intent(walkthroughActivity, MainActivity.class));
					walkthroughActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				walkthroughActivity.finish();
				// Replaces the finish transition with a slide out toward the bottom.
				walkthroughActivity.overridePendingTransition(R.anim.anim_none, R.anim.slide_bottom_out);
				return;

        }
    }
}
