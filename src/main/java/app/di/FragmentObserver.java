/*
 * Callback whose role depends on which interface is called and, for onChanged, on kind, with
 * target cast to whatever that role needs. It moves the main screen to the recreate tab after an
 * activity result, shows dialogs, sets prompt text, and fills the legal screen's second list. A
 * target of the wrong type fails with ClassCastException at the cast.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity;
import com.selvirix.aivi.view.main.MainActivity;
import com.selvirix.aivi.view.setting.legal.LegalActivity;

import java.util.List;

import app.avatar2.AvatarFragment;
import app.databinding.BaseImagineBinding;
import decoration.DividerItemDecoration;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import legal.LegalLinkHandler;
import screens.LinkListAdapter;

public final class FragmentObserver implements Observer, ActivityResultCallback {
    public final int kind;
    public final Object target;

    /**
     * Acts only when the result code is RESULT_OK and the data carry a "goto" extra equal to
     * "tag_recreate"; it then selects page_recreate in the bottom navigation of the MainActivity. A
     * null intent, another destination or another code does nothing.
     */
    @Override
    public final void onActivityResult(Object o) {
        Fragment fragment = (AvatarFragment) this.target;
        ActivityResult result = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String destination = data.getStringExtra("goto");
                if ("tag_recreate".equals(destination)) {
                    ((MainActivity) fragment.requireActivity()).getBinding().bottomNavigationView.setSelectedItemId(R.id.page_recreate);
                }
            }
        }
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    BaseBindingActivity activity = (BaseBindingActivity) this.target;
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // first and second must both be Strings, or the casts throw.
                    activity.showDialog((String) pair.getFirst(), (String) pair.getSecond());
                    return;
                }
            case 1:
                {
                    // Each emitted String replaces the prompt text shown on the detail screen.
                    BaseBindingActivity activity = (ImageEditDetailActivity) this.target;
                    String text = (String) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((BaseImagineBinding) activity.getBinding()).promptText.setText(text);
                    return;
                }
            default:
                {
                    LegalActivity activity = (LegalActivity) this.target;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Uses termsList and a LegalLinkHandler, unlike the license branch in
                    // ScreenObserver, which uses licenseList.
                    RecyclerView view = activity.getBinding().termsList;
                    Drawable drawable = view.getResources().getDrawable(R.drawable.shape_divider_linear, null);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(\n \u2026                        )");
                    view.addItemDecoration(new DividerItemDecoration(drawable));
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    LegalLinkHandler handler = new LegalLinkHandler(activity);
                    view.setAdapter(new LinkListAdapter(list, handler));
                    return;
                }
        }
    }

    /**
     * Arguments come in target, kind order, the reverse of the field declarations.
     */
    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
