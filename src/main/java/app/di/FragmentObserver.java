/*
 * Callback whose role depends on which interface is called and, for onChanged, on kind, with
 * target cast to whatever that role needs. It moves the main screen to the recreate tab after an
 * activity result, shows dialogs, sets prompt text, and fills the legal screen's second list. It
 * also subscribes to a messaging topic, cancels a scheduled future when a task completes, and
 * receives picker errors. A target of the wrong type fails with ClassCastException at the cast.
 */
package app.di;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity;
import com.selvirix.aivi.view.main.MainActivity;
import com.selvirix.aivi.view.setting.legal.LegalActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import app.avatar2.AvatarFragment;
import app.databinding.BaseImagineBinding;
import app.databinding.NavigationBindingBase;
import app.databinding.RecyclerToolbarBaseBinding;
import decoration.DividerItemDecoration;
import functions.Consumer;
import jvm.Intrinsics;
import legal.LegalLinkHandler;
import picker.ImagePickerBuilder;
import screens.LinkListAdapter;
import tasks.OnCompleteListener;
import tasks.SuccessContinuation;
import tasks.Task;
import topics.TopicOperation;
import topics.TopicsSubscriber;
import tuples.Pair;

public final class FragmentObserver implements Observer, ActivityResultCallback, SuccessContinuation, OnCompleteListener, Consumer {
    public final int kind;
    public final Object target;

    /**
     * Acts only when x is -1 and y carries a "goto" extra equal to "tag_recreate"; it then selects
     * page_recreate in the bottom navigation of the MainActivity returned by i0. A null intent,
     * another destination or another x does nothing.
     */
    @Override
    public final void onActivityResult(Object o) {
        Fragment fragment = (AvatarFragment) this.target;
        ActivityResult result = (ActivityResult) o;
        int defaultValue = AvatarFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result.x == -1) {
            Intent data = result.y;
            if (data != null) {
                String destination = data.getStringExtra("goto");
                // compiled string switch: hash check followed by equals
                if (destination != null && destination.hashCode() == 110713844 && destination.equals("tag_recreate")) {
                    ((NavigationBindingBase) ((MainActivity) fragment.i0()).getBinding()).bottomNavigationView.setSelectedItemId(R.id.page_recreate);
                }
            }
        }
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    BaseBindingActivity activity = (BaseBindingActivity) this.target;
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // first and second must both be Strings, or the casts throw; the other dialog
                    // arguments take their defaults through showDialog$default.
                    BaseBindingActivity.showDialog$default(activity, (String) pair.first, (String) pair.second, null, null, 12, null);
                    return;
                }
            case 1:
                {
                    // Each emitted String replaces the prompt text shown on the detail screen.
                    BaseBindingActivity activity = (ImageEditDetailActivity) this.target;
                    String text = (String) o;
                    int defaultValue = ImageEditDetailActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((BaseImagineBinding) activity.getBinding()).promptText.setText(text);
                    return;
                }
            default:
                {
                    LegalActivity activity = (LegalActivity) this.target;
                    List list = (List) o;
                    LegalActivity.Companion companion = LegalActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Uses secondList and a LegalLinkHandler, unlike the license branch in
                    // ScreenObserver, which uses firstList.
                    RecyclerView view = ((RecyclerToolbarBaseBinding) activity.getBinding()).secondList;
                    Drawable drawable = view.getResources().getDrawable(R.drawable.shape_divider_linear, null);
                    Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(\n \u2026                        )");
                    view.g(new DividerItemDecoration(drawable));
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    LegalLinkHandler handler = new LegalLinkHandler(activity);
                    view.setAdapter(new LinkListAdapter(list, handler));
                    return;
                }
        }
    }

    /**
     * Runs once a TopicsSubscriber is available, with target holding the topic name. It schedules
     * an operation tagged "S" for that topic, starts syncing if necessary and returns the
     * operation's task, so the chain finishes when that operation does.
     */
    @Override
    public final Task then(Object o) {
        String topic = (String) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) o;
        com.google.firebase.messaging.a_2 messagingField = FirebaseMessaging.p;
        // A null subscriber fails here with NullPointerException, before any operation is
        // scheduled.
        Objects.requireNonNull(subscriber);
        Task<Void> task = subscriber.scheduleTopicOperation(new TopicOperation("S", topic));
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    /**
     * Arguments come in target, kind order, the reverse of the field declarations.
     */
    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ImagePickerBuilder builder = (ImagePickerBuilder) this.target;
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(builder, "this$0");
    }

    /**
     * Runs on completion whether the task succeeded or failed, and cancels the ScheduledFuture
     * held in target; false leaves it running if it has already started.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }
}
