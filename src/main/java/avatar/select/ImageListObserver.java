/*
 * Observes the view model's list of image strings. On each new value it sets the view model's
 * state, stores the list on the host AvatarCreateActivity as uploadImageList, and only then calls
 * advancePhase, so the list is in place when the next phase runs. The host activity must be an
 * AvatarCreateActivity, or the cast throws.
 */
package avatar.select;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListObserver implements Observer {

    public final AvatarSelectImageViewModel viewModel;
    public final AvatarSelectImageFragment fragment;

    public ImageListObserver(AvatarSelectImageViewModel viewModel, AvatarSelectImageFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final AvatarSelectImageViewModel viewModel =
                this.viewModel;
        final AvatarSelectImageFragment fragment =
                this.fragment;
        final List<String> list = (List<String>) o;
        Intrinsics.checkNotNullParameter(viewModel, "$this_run");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        viewModel.setStateError();
        ((AvatarCreateActivity) fragment.requireActivity()).uploadImageList = list;
        ((AvatarCreateActivity) fragment.requireActivity()).advancePhase();
    }
}
