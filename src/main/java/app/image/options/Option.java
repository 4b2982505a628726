/*
 * A named, typed option with a default value and a hook that folds the option's value into a disk
 * cache key. Identity rests only on the key string, since equals and hashCode ignore the default
 * and the updater. As a result, two options with the same key act as the same map key. Options
 * caches the key's bytes in keyBytes the first time it builds a cache key.
 */
package app.image.options;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    public static final NoOpUpdater NO_OP_UPDATER = new NoOpUpdater();

    public final String key;

    public final T defaultValue;

    public final CacheKeyUpdater<T> cacheKeyUpdater;

    /**
     * Written lazily by Options.updateDiskCacheKey; volatile makes the stored array visible to
     * other threads.
     */
    public volatile byte[] keyBytes;

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    // Adds nothing to the cache key.
    public static final class NoOpUpdater implements CacheKeyUpdater<Object> {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    }

    public Option(String key, T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        // Rejects null as well as empty keys, so equals and hashCode can use the key without a
        // null check.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.result.a_2.b("Option{key='").append(this.key).append('\'').append('}').toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key, T defaultValue) {
        // The shared no-op updater is cast to the requested type; it ignores its arguments, so an
        // option made here never changes the cache key.
        return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) (CacheKeyUpdater<?>) NO_OP_UPDATER);
    }
}
