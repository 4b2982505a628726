package app.callback;

/*
 * The library branches of FragmentCallback, moved here unchanged: Crashlytics' native-component
 * provider, a Room helper function and a Firebase Messaging task listener. The real libraries hold
 * them; this file is not compiled.
 */

import ac.k0_2;
import ac.l0_2;

import android.util.Log;

import app.callback.c0_2;

final class FragmentCallbackLibraryParts implements p.a_2, ub.a_2.a_3, c9.c_2, vf.n_2.b_2 {
    public final int kind = 0;
    public final Object target = null;

    @Override // ub.a_2.a_3
    public final void c(ub.b_2 provider) {
        za.c_2 proxy = (za.c_2) this.target;
        // 3 is Log.DEBUG, so this message is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The value from the provider is stored in proxy.b when the native component becomes
        // available.
        proxy.b.set((za.a_2) provider.get());
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        c0_2 helper = (c0_2) this.target;
        helper.j();
        return null;
    }

    @Override // c9.c_2
    public final void n(c9.g_2 task) {
        l0_2.a_2 request = (l0_2.a_2) this.target;
        int i = k0_2.y;
        request.a();
    }
}
