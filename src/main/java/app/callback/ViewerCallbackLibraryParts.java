package app.callback;

/*
 * The library branches of ViewerCallback, moved here unchanged: Room's execSQL function, a
 * Play-services task continuation and Firebase Messaging's topic-sync success listener. The real
 * libraries hold them; this file is not compiled.
 */

import cb.j0_2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

final class ViewerCallbackLibraryParts implements p.a_2, c9.a_2, c9.e_2 {
    public final int kind = 0;
    public final Object target = null;

    @Override // p.a_2
    public final Object b(Object obj) {
        String sql = (String) this.target;
        ((s1.b_2) obj).t(sql);
        return null;
    }

    @Override // c9.a_2
    public final Object i(c9.g_2 task) {
        c9.h_2 source = (c9.h_2) this.target;
        ExecutorService executorService = j0_2.a;
        // When q() is true, the value from m() is passed to d. Otherwise l() must return an
        // exception; if it is null, requireNonNull throws NullPointerException before source is
        // notified.
        if (task.q()) {
            source.d(task.m());
            return null;
        }
        Exception exception = task.l();
        Objects.requireNonNull(exception);
        source.c(exception);
        return null;
    }

    @Override // c9.e_2
    public final void c(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        ac.g0_2 subscriber = (ac.g0_2) obj;
        // g() runs only when firebaseMessaging.g.b() returns true.
        if (!firebaseMessaging.g.b()) {
            return;
        }
        subscriber.g();
    }
}
