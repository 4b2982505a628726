/*
 * Cache key that combines another Key with an int signature. The digest takes the wrapped key's
 * bytes first, then the signature as four big-endian bytes, and equality and hashing both use both
 * parts.
 */
package app.cachekey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.image.options.Key;
import util.HashUtil;

public final class IntKeyPair implements Key {

    public final Key key;
    public final int signature;

    public IntKeyPair(int signature, Key key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Include both components in digest to ensure uniqueness
        key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4) // 4 bytes for integer
                .putInt(signature)
                .array());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntKeyPair)) {
            return false;
        }
        IntKeyPair other = (IntKeyPair) o;
        // Two pairs with the same key but signatures 1 and 2 are different keys.
        return signature == other.signature && key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(key, signature);
    }
}
