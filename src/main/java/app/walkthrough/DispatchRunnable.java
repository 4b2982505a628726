package app.walkthrough;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.BackgroundGridBaseBinding;

import deferred.EmptyProvider;
import deferred.PendingProvider;

import executors.TaskQueue;

import inject.DeferredValue;
import inject.ValueProvider;

import transitions.TransitionStarter;

/**
 * One task type for three jobs selected by kind: 0 moves the splash view, 1 delivers a provider
 * once, any other value runs target and reports its exceptions to arg.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WalkthroughFragment1 fragment = (WalkthroughFragment1) this.target;
                View endSplashView = (ConstraintLayout) this.arg;
                final BackgroundGridBaseBinding binding = fragment.getBinding();
                final ConstraintSet constraints = new ConstraintSet();
                // Cloning keeps every existing constraint, so only the view's horizontal anchors
                // change.
                constraints.clone(binding.secondLayout);
                // Drop the start (6) and end (7) anchors, then pin the start to the parent's start.
                constraints.clear(endSplashView.getId(), 6);
                constraints.clear(endSplashView.getId(), 7);
                constraints.connect(endSplashView.getId(), 6, 0, 6);
                // The transition must begin before applyTo so that the constraint change is
                // animated.
                TransitionStarter.beginDelayedTransition(binding.secondLayout, fragment.firstTransition);
                constraints.applyTo(binding.secondLayout);
                return;
            }

            case 1: {
                PendingProvider pending = (PendingProvider) this.target;
                ValueProvider product = (ValueProvider) this.arg;
                // A second delivery throws; the check is made before taking the lock.
                if (pending.provider != EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.Handler handler;
                // Handler and provider are swapped under the pending object's lock, and the
                // handler then runs outside it.
                synchronized (pending) {
                    handler = pending.handler;
                    pending.handler = null;
                    pending.provider = product;
                }
                handler.handle(product);
                return;
            }

            default:
                break;
        }
        final Runnable action = (Runnable) this.target;
        TaskQueue.ErrorListener listener = (TaskQueue.ErrorListener) this.arg;

        // Exceptions go to the listener instead of escaping to the executing thread; Errors still
        // propagate.
        try {
            action.run();
        } catch (Exception e) {
            ((TaskQueue.ErrorForwarder) listener).onError(e);
        }
    }

    public DispatchRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
