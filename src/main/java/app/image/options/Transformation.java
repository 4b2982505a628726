/*
 * Produces a resource transformed for the target width and height; as a Key, it also feeds cache
 * keys.
 */
package app.image.options;

import android.content.Context;

import resource.Resource;

public interface Transformation<T> extends Key {
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
