package avatar.select;

import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;

import c9.b_2;

/**
 * Records zero faces for its image index and reruns processFaces. index must lie within
 * faceCountList.
 */
public final class ResetFaceCountCallback implements b_2 {

    public final AvatarSelectImageViewModel viewModel;
    public final int index;

    public ResetFaceCountCallback(AvatarSelectImageViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void b() {
        final AvatarSelectImageViewModel viewModel = this.viewModel;
        final int index = this.index;
        f4.h_2.k(viewModel, "this$0");
        final ArrayList faceCountList = viewModel.faceCountList;
        if (faceCountList == null) {
            f4.h_2.q("faceCountList");
            throw null;
        }
        faceCountList.set(index, 0);
        viewModel.processFaces();
    }
}
