package app.di;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity;
import com.selvirix.aivi.view.setting.legal.LegalActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.util.ArrayList;
import java.util.List;

import arrays.ArrayUtils;
import collections.Iterables;
import collections.MutableLists;
import app.common.RevisionItem;
import app.databinding.ProfileEditBaseBinding;
import app.databinding.RecyclerToolbarBaseBinding;
import decoration.DividerItemDecoration;
import functions.Consumer;
import jvm.Intrinsics;
import legal.LicenseLinkHandler;
import picker.ImagePickerBuilder;
import pickerlisteners.OnMultiSelectedListener;
import pickerlisteners.OnSelectedListener;
import pickerresult.PickerActivityResult;
import app.revision.create.RevisionSelectHandler;
import app.screens.BitmapHelper;
import screens.LinkListAdapter;

/*
 * Library code that the shrinker had merged into ScreenObserver (TedImagePicker's result consumer).
 * The real library holds it; it is kept here, out of the build, as it stood.
 */
final class ScreenObserverLibraryParts {
    /**
     * If the result holds both a single URI and a list, the single URI wins and the list is
     * dropped. A null listener means that selection goes nowhere.
     */
    @Override
    public final void accept(Object o) {
        ImagePickerBuilder builder = (ImagePickerBuilder) this.target;
        PickerActivityResult activityResult = (PickerActivityResult) o;
        Intrinsics.checkNotNullParameter(builder, "this$0");
        // -1 is the platform's RESULT_OK, so cancelled or failed picks fall through and do
        // nothing.
        if (activityResult.resultCode == -1) {
            Intent data = activityResult.data;
            Intrinsics.checkNotNullExpressionValue(data, "activityResult.data");
            TedImagePickerActivity.Companion companion = TedImagePickerActivity.Companion;
            Uri selectedUri = (Uri) data.getParcelableExtra("EXTRA_SELECTED_URI");
            ArrayList selectedUris = data.getParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST");
            if (selectedUri != null) {
                OnSelectedListener onSelectedListener = builder.onSelectedListener;
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(selectedUri);
                }
            } else if (selectedUris != null) {
                OnMultiSelectedListener onMultiSelectedListener = builder.onMultiSelectedListener;
                if (onMultiSelectedListener != null) {
                    onMultiSelectedListener.onMultiSelected(selectedUris);
                }
            }
        }
    }

}
