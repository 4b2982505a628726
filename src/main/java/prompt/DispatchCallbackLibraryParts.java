package prompt;

import android.os.Bundle;

import analytics.AnalyticsProxy;
import events.BundleReceiver;
import executors.BackgroundExecutors;
import functions.Condition;
import gun0912.tedimagepicker.base.FastScroller;
import pickerbinding.FastScrollerBinding;
import tasks.PendingTask;
import tasks.TaskContinuation;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * The library callbacks the shrinker had merged into DispatchCallback (TedImagePicker's fast
 * scroller, Crashlytics' analytics receiver and task latch). The real libraries have them; this
 * file is left out of the build.
 */
final class DispatchCallbackLibraryParts implements Condition, TaskContinuation, BundleReceiver {
    public final Object target;

    @Override
    public final boolean test(Object it) {
        // Ignores its argument and passes only while the scroll handle is not selected.
        FastScroller fastScroller = (FastScroller) this.target;
        Boolean isShown = (Boolean) it;
        int i = FastScroller.DEFAULT_STATE;
        FastScrollerBinding scrollerBinding = fastScroller.binding;
        return !scrollerBinding.scrollHandle.isSelected();
    }

    @Override
    public final void receive(Bundle bundle) {
        ((AnalyticsProxy) this.target).eventReceiver.receive(bundle);
    }

    @Override
    public final Object then(PendingTask task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = BackgroundExecutors.DEFAULT;
        // Releases one waiter per completed task; the task's result is ignored and null is
        // returned.
        countDownLatch.countDown();
        return null;
    }

    DispatchCallbackLibraryParts(Object obj) {
        this.target = obj;
    }
}
