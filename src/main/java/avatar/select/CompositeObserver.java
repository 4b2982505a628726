/*
 * A LiveData observer used by two screens, chosen by kind. Kind 0 mirrors a progress count from
 * the avatar-select view model into a progress dialog held on the fragment. Any other kind loads a
 * revision image list into the RevisionFragment's grid, building the adapter the first time. Owner
 * and target are cast per kind, so they must match it. The class also implements the swipe-refresh
 * listener, but the body of onRefresh is empty.
 */
package avatar.select;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;
import com.selvirix.aivi.view.tabs.revision.RevisionViewModel;

import java.util.ArrayList;

import app.databinding.BaseMainImagesBinding;

import androidx.fragment.app.Fragment;

import app.dialog.MessageDialog;

import app.revision.ImageToImageAdapter;

import app.revision.RevisionFragment;

import app.revision.RevisionItemClickHandler;

import decoration.GridSpacingItemDecoration;

import com.selvirix.aivi.view.base.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeObserver
        implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Fragment owner;
    public final Object target;

    public CompositeObserver(Fragment owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onChanged(Object value) {
        int kind = this.kind;
        // Becomes Unit only when an existing adapter was notified. Staying null is how the default
        // branch knows the grid still has to be built.
        Unit refreshed = null;
        switch (kind) {
            case 0: {
                AvatarSelectImageFragment fragment =
                        (AvatarSelectImageFragment) this.owner;
                AvatarSelectImageViewModel viewModel =
                        (AvatarSelectImageViewModel) this.target;
                Integer progress = (Integer) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                // The fragment keeps the open dialog between calls, so each new progress value
                // updates the same dialog instead of opening another.
                MessageDialog dialog =
                        fragment.progressDialog;
                String text;
                if (dialog != null) {
                    Intrinsics.checkNotNullExpressionValue(progress, "progress");
                    // Progress counts up to selectedCount. While below it, the dialog shows
                    // "done/total", e.g. 3 of 5 reads "3/5". Once it reaches the total, the dialog
                    // closes and is cleared, so a later run opens a new one.
                    if (progress < fragment.selectedCount) {
                        text = progress + "/" + fragment.selectedCount;
                        Intrinsics.checkNotNullParameter(text, "text");
                        dialog.getBinding().messageText.setText(text);
                    } else {
                        dialog.dismiss();
                        fragment.progressDialog = null;
                    }
                } else if (progress < fragment.selectedCount) {
                    // A final count with no dialog (delivered again to a new view) opens none.
                    ((AvatarCreateActivity) fragment.requireActivity())
                            .hideLoading();
                    // With no dialog yet and progress below the total, the loading view is hidden
                    // and a titled dialog opens at the current count; for example, 0 with 4
                    // selected opens it reading "0/4".
                    dialog = new MessageDialog(fragment.getString(R.string.txt_05_25), progress + "/" + fragment.selectedCount);
                    fragment.progressDialog = dialog;
                    // showNow adds the dialog synchronously, and the fragment stores it just
                    // before, so the next progress value finds it and updates its text.
                    dialog.showNow(fragment.requireActivity().getSupportFragmentManager(), "message");
                }
                break;
            }
            default: {
                RevisionFragment fragment2 = (RevisionFragment) this.owner;
                RevisionViewModel revisionViewModel = (RevisionViewModel) this.target;
                ArrayList list = (ArrayList) value;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(revisionViewModel, "$this_run");
                // The list is replaced only when its size differs. A new list of the same length,
                // even with different items, leaves the grid as it is.
                if (fragment2.imageItems.size() != list.size()) {
                    // Copying into imageItems in place keeps current the same list object that
                    // ImageToImageAdapter is given below, so notifyDataSetChanged reflects the new
                    // items.
                    fragment2.imageItems.clear();
                    fragment2.imageItems.addAll(list);
                    final RecyclerView.Adapter adapter = fragment2.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        refreshed = Unit.INSTANCE;
                    }
                    // no adapter yet: set up the grid once
                    if (refreshed == null) {
                        // The decoration and adapter are attached only on this first pass, so
                        // later list changes never add a second decoration to imageList.
                        final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, (int) ViewUtils.dpToPx(1.0f), false);
                        fragment2.adapter = new ImageToImageAdapter(fragment2.requireContext(), fragment2.imageItems, new RevisionItemClickHandler(fragment2));
                        ((BaseMainImagesBinding) fragment2.getBinding()).imageList.addItemDecoration(gridSpacingItemDecoration);
                        ((BaseMainImagesBinding) fragment2.getBinding()).imageList.setAdapter(fragment2.adapter);
                        // Three seconds after the grid is first built, the fragment's first-launch
                        // flag is cleared.
                        ViewUtils.postDelayed(() -> fragment2.setFirstLaunch(false), 3000L);
                    }
                }
                break;
            }
        }
    }
}
