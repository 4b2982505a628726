/*
 * Holds a non-null drawable as a cache resource. Each get hands out a fresh copy when the drawable
 * has constant state, and prepare warms the backing bitmap before it is drawn.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import engine.Preparable;
import engine.Resource;
import gif.FrameDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Preparable {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without constant state no copy can be made, so every caller shares this same instance.
        if (constantState == null) {
            return drawable;
        } else {
            return constantState.newDrawable();
        }
    }

    @Override
    public void prepare() {
        final Drawable drawable = this.drawable;
        // Only bitmap and frame drawables are prepared, and frame drawables use their first frame;
        // any other drawable is left as it is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof FrameDrawable) {
            ((FrameDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
