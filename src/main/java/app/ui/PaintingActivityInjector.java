package app.ui;

/**
 * Injects the painting screen; the component the screen gets implements it.
 */
public interface PaintingActivityInjector {
    void injectPaintingActivity();
}
