package app.di;

import androidx.lifecycle.Observer;

/**
 * Observes a screen's loading answer; kind 2 is the revision screen's ticket check, whose answer
 * ends the loading that the screen showed while asking.
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final Object target;
    public final int kind;

    public LoadingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        if (kind == 2) {
            ((HiltActivity) target).hideLoading();
        }
    }
}
