/*
 * Observes the per-image results list from the avatar-select view model and splits the fragment's
 * selected photos by it. Result index i belongs to selectedUris index i: a value of 1 accepts that
 * photo and any other value rejects it. It then shows an AvatarImageSelectFailDialog holding
 * decoded bitmaps of the rejected photos and a message formatted from 10 minus the accepted count.
 * The accepted list goes to a RepickImagesCallback.
 */
package avatar.select;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.dialog.AvatarImageSelectFailDialog;

import app.screens.BitmapHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FaceCountsObserver implements Observer {

    public final AvatarSelectImageViewModel viewModel;
    public final AvatarSelectImageFragment fragment;

    public FaceCountsObserver(AvatarSelectImageViewModel viewModel, AvatarSelectImageFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final AvatarSelectImageViewModel viewModel =
                this.viewModel;
        final AvatarSelectImageFragment fragment =
                this.fragment;
        final List<Integer> list = (List<Integer>) o;
        Intrinsics.checkNotNullParameter(viewModel, "$this_run");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model's state is set before anything else, even when the early return below is
        // taken.
        viewModel.setStateError();
        // A view made again after a turn gets the last results once more, without the photos
        // they were for: there is nothing to show.
        if (fragment.selectedUris == null) {
            return;
        }
        final List<Uri> acceptedUris = new ArrayList<>();
        final List<Uri> rejectedUris = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(list, "successList");
        final List addResults = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        int index = 0;
        for (final Object value : list) {
            final int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // result 1 marks an accepted image, everything else a rejected one
            final boolean accepted = ((Number) value).intValue() == 1;
            Object added;
            if (accepted) {
                final List<Uri> selectedUris = fragment.selectedUris;
                if (selectedUris == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uriList");
                    throw null;
                }
                // selectedUris must be at least as long as the results list; a result whose index
                // is past its end throws IndexOutOfBoundsException.
                added = acceptedUris.add(selectedUris.get(index));
            } else {
                final List<Uri> selectedUris = fragment.selectedUris;
                if (selectedUris == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uriList");
                    throw null;
                }
                added = rejectedUris.add(selectedUris.get(index));
            }
            addResults.add((Boolean) added);
            index = next;
        }
        final String template = fragment.getString(R.string.txt_05_26);
        Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.txt_05_26)");
        // The template's only argument is 10 minus the accepted count. For example, 7 accepted
        // photos give 3.
        final Object[] args = { 10 - acceptedUris.size() };
        // String.format here uses the device's default locale.
        final String format = String.format(template, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        final List bitmaps = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) rejectedUris, 10));
        final Iterator<Uri> iterator = rejectedUris.iterator();
        while (iterator.hasNext()) {
            // Each rejected photo is decoded through the content resolver on the thread LiveData
            // delivers to, the main thread, one bitmap per rejected Uri in order.
            bitmaps.add(BitmapHelper.INSTANCE.decodeBitmap(fragment.requireContext().getContentResolver(), iterator.next()));
        }
        final AvatarImageSelectFailDialog dialog = new AvatarImageSelectFailDialog(format, bitmaps, new RepickImagesCallback(fragment, acceptedUris));
        // show() commits the dialog asynchronously under the tag "alert", unlike the showNow used
        // for the progress dialog.
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "alert");
    }
}
