package prompt;

import adapters.GuideLinkAdapter;

import analytics.AnalyticsProxy;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.ActivityRunnable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuideBaseBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.base.ViewUtils;
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;

import decoration.DividerItemDecoration;

import events.BundleReceiver;

import executors.BackgroundExecutors;

import functions.Condition;

import gun0912.tedimagepicker.base.FastScroller;

import app.more.GuideLinkHandler;
import app.more.MoreFragment;

import pickerbinding.FastScrollerBinding;

import tasks.PendingTask;
import tasks.TaskContinuation;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

// One class for several callbacks; kind selects which observer body runs.
public final class DispatchCallback implements Observer, Condition, TaskContinuation, BundleReceiver {
    /**
     * Selects the onChanged body; every kind other than 0 takes the MoreFragment branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // The target's type must match kind, or the cast below throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ImageEditPromptActivity imageEditPromptActivity = (ImageEditPromptActivity) this.target;
                Boolean shown = (Boolean) value;
                ImageEditPromptActivity.Companion companion = ImageEditPromptActivity.companion;
                // The Boolean value is ignored; any change posts ActivityRunnable kind 2 to the
                // main thread.
                ViewUtils.runOnMain(new ActivityRunnable(imageEditPromptActivity, 2));
                return;
            }
            default: {
                MoreFragment moreFragment = (MoreFragment) this.target;
                List it = (List) value;
                int i = MoreFragment.REQUEST_MODE;
                RecyclerView recyclerView = ((GuideBaseBinding) moreFragment.getViewBinding()).rvGuide;
                Resources resources = moreFragment.requireContext().getResources();
                int i2 = R.drawable.shape_divider_linear;
                Drawable drawable = resources.getDrawable(i2, null);
                // Each emission adds one more divider decoration and sets a new adapter over the
                // new list.
                recyclerView.addItemDecoration(new DividerItemDecoration(drawable));
                GuideLinkHandler guideLinkHandler = new GuideLinkHandler(moreFragment);
                recyclerView.setAdapter(new GuideLinkAdapter(it, guideLinkHandler));
                return;
            }
        }
    }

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

    /**
     * obj must match both kind and the interface method that will be called.
     */
    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
