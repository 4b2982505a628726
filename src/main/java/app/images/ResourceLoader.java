/*
 * Holds a set of named image entries keyed by id, a base path and an optional application context,
 * and stores decoded bitmaps back into those entries. The constructor normalizes the path and gets
 * the context from the callback when it is a View. putBitmap then fills in entries one id at a
 * time under a shared lock.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import r2.ImageAsset;
import r2.ImageDelegate;

public final class ResourceLoader {

    // Guards writes of bitmaps into the entries.
    public static final Object LOCK = new Object();

    public final Context context;
    public final String basePath;
    public final Map<String, ImageAsset> entries;
    public ImageDelegate delegate;

    public ResourceLoader(Drawable.Callback callback, String basePath, ImageDelegate delegate, Map<String, ImageAsset> entries) {
        // A non-empty path gets a trailing slash, so "images" becomes "images/", while "images/"
        // is left as is. A null or empty path is stored unchanged.
        if (!TextUtils.isEmpty(basePath) && basePath.charAt(basePath.length() - 1) != '/') {
            basePath += '/';
        }
        this.basePath = basePath;
        this.entries = entries;
        this.delegate = delegate;

        // Only a View callback can supply a context. Any other callback, including null, leaves
        // the context null.
        if (!(callback instanceof View)) {
            context = null;
            return;
        }

        context = ((View) callback).getContext().getApplicationContext();
    }

    /**
     * The id must already be a key in entries, because the bitmap is set on the existing entry and
     * no new entry is created. The same bitmap is returned.
     */
    public final Bitmap putBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            entries.get(id).bitmap = bitmap;
            return bitmap;
        }
    }
}
