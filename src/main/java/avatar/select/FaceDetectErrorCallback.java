package avatar.select;

import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;

import c9.d_2;

/**
 * A failed detection counts as zero faces for this index, so processFaces still runs with an entry
 * for every image.
 */
public final class FaceDetectErrorCallback implements d_2 {

    public final AvatarSelectImageViewModel viewModel;
    public final int index;

    public FaceDetectErrorCallback(AvatarSelectImageViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void g(final Exception ex) {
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
