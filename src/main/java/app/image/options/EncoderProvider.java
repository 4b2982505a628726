/*
 * Encodes a resource to a file and picks an encoding strategy from options.
 */
package app.image.options;

import resource.Resource;

public interface EncoderProvider<T> extends FileEncoder<Resource<T>> {
    public EncodeStrategy encoderFor(Options options);
}
