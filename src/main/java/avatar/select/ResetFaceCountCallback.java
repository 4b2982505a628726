/*
 * A cancellation listener for one image's face-detection task. A cancelled task records 0 faces at
 * that image's index in faceCountList and calls processFaces, the same handling
 * FaceDetectErrorCallback gives a failure.
 */
package avatar.select;

import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;

import com.google.android.gms.tasks.OnCanceledListener;
import kotlin.jvm.internal.Intrinsics;

public final class ResetFaceCountCallback implements OnCanceledListener {

    public final AvatarSelectImageViewModel viewModel;
    public final int index;

    public ResetFaceCountCallback(AvatarSelectImageViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onCanceled() {
        final AvatarSelectImageViewModel viewModel = this.viewModel;
        final int index = this.index;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final ArrayList faceCountList = viewModel.faceCountList;
        if (faceCountList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceCountList");
            throw null;
        }
        // Writing 0 counts a cancelled image as having no face instead of leaving whatever value
        // its slot held before.
        faceCountList.set(index, 0);
        viewModel.processFaces();
    }
}
