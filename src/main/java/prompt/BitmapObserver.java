/*
 * Reacts to each new Bitmap from LiveData by launching SaveBitmapsCoroutine on the IO dispatcher
 * within the activity's lifecycle scope. The work runs off the main thread and is cancelled when
 * that lifecycle ends.
 */
package prompt;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BitmapObserver implements Observer {
    public final ImageEditPromptActivity activity;
    public final ImageEditPromptViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the observed LiveData holds Bitmap values; any other type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) o;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBitmapsCoroutine(activity, bitmap, viewModel, null));
    }

    public BitmapObserver(ImageEditPromptActivity imageEditPromptActivity, ImageEditPromptViewModel imageEditPromptViewModel) {
        this.activity = imageEditPromptActivity;
        this.viewModel = imageEditPromptViewModel;
    }
}
