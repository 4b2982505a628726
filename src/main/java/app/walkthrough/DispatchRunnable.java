/*
 * A deferred layout task chosen by kind. Kind 0 moves a view in the fragment's second layout so it
 * sits against the parent's start edge, animating the move with the fragment's first transition.
 * Other kinds do nothing.
 */
package app.walkthrough;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import app.databinding.BackgroundGridBaseBinding;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WalkthroughFragment1 fragment = (WalkthroughFragment1) this.target;
                // The argument is cast to ConstraintLayout, and only its id is used below.
                View imageView = (ConstraintLayout) this.arg;
                final BackgroundGridBaseBinding binding = fragment.getBinding();
                final ConstraintSet constraints = new ConstraintSet();
                // Cloning copies the layout's current constraints, so the edits below change only
                // this view and leave the rest as they were.
                constraints.clone(binding.secondLayout);
                // Drop the start and end anchors, then pin the start to the parent's start.
                constraints.clear(imageView.getId(), ConstraintSet.START);
                constraints.clear(imageView.getId(), ConstraintSet.END);
                constraints.connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                // The transition must begin before applyTo. Otherwise the switch to the new
                // constraints happens at once instead of being animated.
                TransitionManager.beginDelayedTransition(binding.secondLayout, fragment.firstTransition);
                constraints.applyTo(binding.secondLayout);
                return;
            }

            default:
                break;
        }
    }

    public DispatchRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
