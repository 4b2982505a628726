/*
 * Holds option values keyed by Option and serves as a cache key. Equality and hash come from the
 * underlying map. updateDiskCacheKey passes each entry, in map index order, to that option's
 * updater together with the option's cached key bytes. get returns the option's default only when
 * the option is absent, so a stored null comes back as null.
 */
package app.image.options;

import java.security.MessageDigest;

import collection.IndexedMap;
import util.ValueMap;

public final class Options implements Key {

    public final ValueMap values = new ValueMap<>();

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.result.a_2.b("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            IndexedMap map = this.values;
            // Walks the map by index until i reaches its size; an empty map adds nothing to the
            // digest.
            if (i < map.size) {
                Option option = (Option) map.keyAt(i);
                Object value = this.values.valueAt(i);
                Option.CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
                // Encodes the key once and keeps it on the Option, so later digests reuse the same
                // bytes.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null) : option.defaultValue;
    }

    public final void putAll(Options options) {
        this.values.putAll(options.values);
    }
}
