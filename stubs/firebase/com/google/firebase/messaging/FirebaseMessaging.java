/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging). The real one
 * asks Google's servers for this install's push token; this one makes the token here, once per
 * process, and hands it back through a completed Task (play-services-tasks) as the real one does.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
