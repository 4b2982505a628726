package app.walkthrough;

/*
 * The library branch of DeferredRunnable, moved here unchanged: Firebase Messaging's
 * SharedPreferencesQueue writing its items to preferences. The real library holds it; this file is
 * not compiled.
 */

import android.content.SharedPreferences;
import java.util.Iterator;
import storage.PreferenceQueue;

final class DeferredRunnableLibraryParts implements Runnable {
    public final Object target = null;

    @Override
    public final void run() {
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
}
