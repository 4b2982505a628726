/*
 * A success listener for one image's face-detection task. The size of the result list becomes the
 * face count at this image's index, the first face found is stored in faceList at the same index,
 * and processFaces is called afterwards.
 */
package avatar.select;

import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectSuccessCallback implements OnSuccessListener {

    public final AvatarSelectImageViewModel viewModel;
    public final int index;

    public FaceDetectSuccessCallback(AvatarSelectImageViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onSuccess(final Object faces) {
        final AvatarSelectImageViewModel viewModel = this.viewModel;
        final int index = this.index;
        final List list = (List) faces;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final ArrayList faceCountList = viewModel.faceCountList;
        if (faceCountList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceCountList");
            throw null;
        }
        // Every detected face counts, so a photo with two faces stores 2, not 1.
        faceCountList.set(index, list.size());
        // With no faces, only the count is set, to 0; faceList keeps whatever it already held at
        // this index.
        if (!list.isEmpty()) {
            final ArrayList faceList = viewModel.faceList;
            if (faceList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faceList");
                throw null;
            }
            // When several faces are found, only the first one is kept.
            faceList.set(index, CollectionsKt.first((Iterable) list));
        }
        // processFaces is called only after both lists are updated, so it sees this image's
        // result.
        viewModel.processFaces();
    }
}
