/*
 * Abstract base joining BaseEncoder and EventDescriptor, with a constant DEFAULT_VALUE of zero.
 */
package app.proto.encoding;

public abstract class BaseEventEncoder extends BaseEncoder implements EventDescriptor {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
