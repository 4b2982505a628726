/*
 * A failure listener for one image's face-detection task. It records 0 faces at that image's index
 * in the view model's faceCountList and then calls processFaces, just as a success does, so a
 * failed image counts the same as one with no face.
 */
package avatar.select;

import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectErrorCallback implements OnFailureListener {

    public final AvatarSelectImageViewModel viewModel;
    /**
     * Position of the image in faceCountList. The list must already hold an entry there, because
     * set() throws IndexOutOfBoundsException otherwise.
     */
    public final int index;

    public FaceDetectErrorCallback(AvatarSelectImageViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onFailure(final Exception ex) {
        final AvatarSelectImageViewModel viewModel = this.viewModel;
        final int index = this.index;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final ArrayList faceCountList = viewModel.faceCountList;
        if (faceCountList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceCountList");
            throw null;
        }
        faceCountList.set(index, 0);
        viewModel.processFaces();
    }
}
