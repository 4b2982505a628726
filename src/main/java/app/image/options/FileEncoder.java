/*
 * Writes data to a file using options, reporting the outcome as a boolean.
 */
package app.image.options;

import java.io.File;

public interface FileEncoder<T> {
    public boolean encode(T data, File file, Options options);
}
