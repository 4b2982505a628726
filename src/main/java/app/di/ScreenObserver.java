/*
 * One callback class whose behaviour is chosen by the interface called and by kind, with target
 * cast to whatever that behaviour needs. As an Observer, kind 0 shows or hides an activity's loading state from an Integer, kind 1 turns model names into
 * RevisionItem rows with two preview bitmaps and installs the revision adapter, and any other kind
 * fills the legal screen's first list. A target that does not match the kind fails with
 * ClassCastException.
 */
package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity;
import com.selvirix.aivi.view.setting.legal.LegalActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.common.RevisionItem;
import app.databinding.ProfileEditBaseBinding;
import decoration.DividerItemDecoration;
import kotlin.jvm.internal.Intrinsics;
import legal.LicenseLinkHandler;
import app.revision.create.RevisionSelectHandler;
import app.screens.BitmapHelper;
import screens.LinkListAdapter;

public final class ScreenObserver implements Observer {
    /**
     * Selects the onChanged branch (0, 1, or anything else); accept ignores it.
     */
    public final int kind;
    /**
     * An ImagePickerBuilder, a BaseBindingActivity, a RevisionCreateActivity or a LegalActivity,
     * depending on which callback and kind the instance serves.
     */
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    BaseBindingActivity activity = (BaseBindingActivity) this.target;
                    Integer state = (Integer) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Values 1 and 2 both show loading and 3 hides it. Null or any other value
                    // leaves the loading state as it is.
                    if (state == null || state.intValue() != 1) {
                        if (state == null || state.intValue() != 2) {
                            if (state != null && state.intValue() == 3) {
                                activity.hideLoading();
                            }
                        } else {
                            activity.showLoading();
                        }
                    } else {
                        activity.showLoading();
                    }
                    return;
                }
            case 1:
                {
                    RevisionCreateActivity activity = (RevisionCreateActivity) this.target;
                    Iterable iterable = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(iterable, "list");
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        // index can only be negative after passing Integer.MAX_VALUE items; that
                        // path never continues, because throw null follows.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String modelName = (String) item;
                        // Names other than "Canny" and "Hed" fall back to the scribble drawables,
                        // so an unknown model still gets previews. For example, "Hed" maps to
                        // revision_model_hed_1 and revision_model_hed_2.
                        int firstImageRes = Intrinsics.areEqual(modelName, "Canny") ? R.drawable.revision_model_canny_1
                                : Intrinsics.areEqual(modelName, "Hed") ? R.drawable.revision_model_hed_1
                                : R.drawable.revision_model_scribble_1;
                        int secondImageRes = Intrinsics.areEqual(modelName, "Canny") ? R.drawable.revision_model_canny_2
                                : Intrinsics.areEqual(modelName, "Hed") ? R.drawable.revision_model_hed_2
                                : R.drawable.revision_model_scribble_2;
                        // Only the item whose position equals the activity's selectedIndex is
                        // marked selected; a selectedIndex outside the list marks none.
                        boolean selected = index == activity.selectedIndex;
                        BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
                        Drawable drawable = activity.getDrawable(firstImageRes);
                        // A missing drawable fails here, before the Bitmap conversion.
                        Intrinsics.checkNotNull(drawable);
                        Bitmap bitmap = bitmapHelper.toBitmap(drawable);
                        Drawable drawable1 = activity.getDrawable(secondImageRes);
                        Intrinsics.checkNotNull(drawable1);
                        Bitmap bitmap1 = bitmapHelper.toBitmap(drawable1);
                        list.add(new RevisionItem(modelName, selected, bitmap, bitmap1));
                        index = nextIndex;
                    }
                    // The get(0) below needs at least one model; an empty emitted list makes it
                    // throw.
                    activity.revisionModelList = (ArrayList) CollectionsKt.toMutableList(list);
                    activity.updatePromptHint(((RevisionItem) activity.revisionModelList.get(0)).name);
                    RevisionSelectHandler handler = new RevisionSelectHandler(activity);
                    // Creating the adapter needs the activity instance because it is an inner
                    // class; the handler passes row selections back to the same activity.
                    activity.modelListAdapter = activity.new RevisionModelAdapter(handler);
                    RecyclerView view = ((ProfileEditBaseBinding) activity.getBinding()).listView;
                    RevisionCreateActivity.RevisionModelAdapter adapter = activity.modelListAdapter;
                    // The property was assigned just above, so this branch only guards the read.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelListAdapter");
                        throw null;
                    }
                    view.setAdapter(adapter);
                    return;
                }
            default:
                {
                    LegalActivity activity = (LegalActivity) this.target;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Fills licenseList; FragmentObserver's default branch fills termsList the same
                    // way, with LegalLinkHandler in place of LicenseLinkHandler.
                    RecyclerView view = activity.getBinding().licenseList;
                    Drawable drawable = view.getResources().getDrawable(R.drawable.shape_divider_linear, null);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(\n \u2026                        )");
                    // Each emission builds a new divider decoration and adds it, so a second
                    // emission adds another one.
                    view.addItemDecoration(new DividerItemDecoration(drawable));
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    LicenseLinkHandler handler = new LicenseLinkHandler(activity);
                    // The adapter shows the emitted list as links and sends taps to a
                    // LicenseLinkHandler bound to this activity.
                    view.setAdapter(new LinkListAdapter(list, handler));
                    return;
                }
        }
    }

    /**
     * Arguments come in target, kind order, the reverse of the field declarations.
     */
    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
