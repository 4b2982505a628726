/*
 * Cache key around any non-null object: equality and hashCode delegate to the object, and the
 * digest is the object's toString text encoded in Key.CHARSET.
 */
package app.cachekey;

import java.security.MessageDigest;
import java.util.Objects;

import app.image.options.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Unequal objects that print the same text give the same digest, so the digest can only
        // tell objects apart by their toString.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }
}
