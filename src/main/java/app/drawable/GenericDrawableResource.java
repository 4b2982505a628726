/*
 * Wraps any drawable as a resource that needs no recycling and is sized at four bytes per
 * intrinsic pixel.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // For example, 100 by 50 gives 20000, while a width of -1 with a height of 50 gives -200,
        // which is floored to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
        // Do nothing.
    }
}
