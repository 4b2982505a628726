/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging): a message built from
 * the Bundle it arrives in, as in the real class. Its notification part is read from the keys the
 * real library uses, "gcm.n.title" and "gcm.n.body".
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null when the message carries none. */
    @Nullable
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
