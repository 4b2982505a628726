/*
 * Turns an already-decoded Drawable source into a cache resource without resizing, and claims
 * every source it is offered.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.image.options.Options;
import app.image.options.SourceDecoder;

import engine.Resource;

public final class DrawableDecoder implements SourceDecoder {
    @Override
    public final boolean handles(Object source, Options options) {
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        final Drawable drawable = (Drawable) source;
        // The requested width and height are not used, and a null source gives null instead of a
        // resource.
        return (drawable != null) ? new GenericDrawableResource(drawable) : null;
    }
}
