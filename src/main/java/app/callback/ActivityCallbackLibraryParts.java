package app.callback;

/*
 * The library branches of ActivityCallback, moved here unchanged: Firebase Messaging's topic
 * subscription continuation and a Room helper function. The real libraries hold them; this file is
 * not compiled.
 */

import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.c0_2;

final class ActivityCallbackLibraryParts implements p.a_2, c9.f_2 {
    public final int kind = 0;
    public final Object target = null;

    @Override // c9.f_2
    public final c9.g_2 f(Object obj) {
        String topic = (String) this.target;
        ac.g0_2 subscriber = (ac.g0_2) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.p;
        // The task is created before g() is called and is returned unchanged, so the caller
        // receives it whether or not it has completed.
        c9.g_2<Void> task = subscriber.e(new ac.d0_2("U", topic));
        subscriber.g();
        return task;
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        c0_2 helper = (c0_2) this.target;
        helper.k();
        return null;
    }
}
