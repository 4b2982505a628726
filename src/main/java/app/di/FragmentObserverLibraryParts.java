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

/*
 * Library code that the shrinker had merged into FragmentObserver (firebase-messaging's topic
 * subscription and timeout cancel, TedImagePicker's error consumer). The real libraries hold it;
 * it is kept here, out of the build, as it stood.
 */
final class FragmentObserverLibraryParts {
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
