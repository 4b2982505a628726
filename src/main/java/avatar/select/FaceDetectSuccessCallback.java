package avatar.select;

import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;
import java.util.List;

import c9.e_2;

import ze.i_2;

/**
 * Stores the detected face count for its image index, then reruns processFaces. index must lie
 * within both lists.
 */
public final class FaceDetectSuccessCallback implements e_2 {

    public final AvatarSelectImageViewModel viewModel;
    public final int index;

    public FaceDetectSuccessCallback(AvatarSelectImageViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void c(final Object p0) {
        final AvatarSelectImageViewModel viewModel = this.viewModel;
        final int index = this.index;
        final List list = (List) p0;
        f4.h_2.k(viewModel, "this$0");
        final ArrayList faceCountList = viewModel.faceCountList;
        if (faceCountList == null) {
            f4.h_2.q("faceCountList");
            throw null;
        }
        faceCountList.set(index, list.size());
        // With no faces, faceList keeps whatever entry it held for this index, and only the count
        // becomes zero.
        if (!list.isEmpty()) {
            final ArrayList faceList = viewModel.faceList;
            if (faceList == null) {
                f4.h_2.q("faceList");
                throw null;
            }
            faceList.set(index, i_2.U((Iterable) list));
        }
        viewModel.processFaces();
    }
}
