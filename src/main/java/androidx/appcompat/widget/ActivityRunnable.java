package androidx.appcompat.widget;

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity;

/**
 * The app's runnable that the shrinker had placed in this package. Kind 2: the prompt screen's
 * request has succeeded, so its loading indicator goes away.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ImageEditPromptActivity) this.target).hideLoading();
    }
}
