/*
 * Reacts to observed values for two screens. Type 0 takes an emitted Bitmap, saves it through
 * BitmapHelper under the app's name and shows a toast on the viewer activity. Any other type takes
 * an emitted list and shows it in MoreFragment's help list, with item clicks handled by
 * FeedbackEmailHandler.
 */
package app.avatar;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuideBaseBinding;
import app.more.FeedbackEmailHandler;
import app.more.MoreFragment;
import app.screens.BitmapHelper;
import screens.ItemAdapter;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;

import decoration.DividerItemDecoration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each callback casts target to the type it needs, so an instance must be built with the target
 * that matches the callback it is registered for. Type is read only in onChanged.
 */
public final class CallbackDispatcher implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AvatarViewerActivity activity = (AvatarViewerActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
                // A null emission fails here, before anything is saved.
                Intrinsics.checkNotNullExpressionValue(bitmap, "it");
                // The app name is passed to saveImage together with the bitmap.
                String appName = activity.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
                // The toast reflects saveImage's boolean result.
                if (bitmapHelper.saveImage(activity, bitmap, appName)) {
                    Toast.makeText(activity, "save success", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(activity, "save fail", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                MoreFragment fragment = (MoreFragment) this.target;
                // Each element of this list becomes an item of ItemAdapter.
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecyclerView recyclerView = ((GuideBaseBinding) fragment.getBinding()).rvHelp;
                // Loaded with a null theme, so no theme is applied when the drawable is resolved.
                Drawable drawable = fragment.requireContext().getResources().getDrawable(R.drawable.shape_divider_linear, null);
                Intrinsics.checkNotNullExpressionValue(drawable, "requireContext().resourc…                        )");
                // One divider for the list, however often it is emitted.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(drawable));
                }
                Intrinsics.checkNotNullExpressionValue(items, "it");
                // A new adapter replaces the previous one on every emission, so the whole list is
                // rebuilt each time.
                recyclerView.setAdapter(new ItemAdapter(items, new FeedbackEmailHandler(fragment)));
                return;
        }
    }

    /**
     * Arguments come target first, then type, as in the click listeners of this package.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
