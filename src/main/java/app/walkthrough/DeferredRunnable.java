package app.walkthrough;

import android.content.SharedPreferences;

import java.util.Iterator;

import storage.PreferenceQueue;

/**
 * Kind 0 advances the fragment's main image; any other kind writes the queued items to
 * preferences.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WalkthroughFragment2 fragment = (WalkthroughFragment2) this.target;
                // The index is incremented first so that advanceMainImage shows the next image.
                ++fragment.mainImageIndex;
                fragment.advanceMainImage();
                return;
            }

            default:
                break;
        }
        PreferenceQueue nativeImpl = (PreferenceQueue) this.target;

        // Holding the items lock keeps the list unchanged while it is joined and written.
        synchronized (nativeImpl.items) {
            SharedPreferences.Editor editor = nativeImpl.preferences.edit();
            String value = nativeImpl.key;
            StringBuilder sb = new StringBuilder();
            Iterator<String> iterator = nativeImpl.items.iterator();

            // Every item is followed by the separator, including the last: items a and b with ","
            // give "a,b,"; an empty list stores "".
            while (iterator.hasNext()) {
                String avatarUri = iterator.next();
                sb.append(avatarUri);
                sb.append(nativeImpl.separator);
            }

            // commit writes synchronously on this thread while the lock is still held.
            editor.putString(value, sb.toString()).commit();
        }
    }

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
