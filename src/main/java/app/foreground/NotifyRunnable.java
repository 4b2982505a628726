/*
 * Runnable that captures a service, a notification id and a Notification, and on run passes the id
 * and Notification to notify on the service's B, on whatever thread runs it.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final Notification notification;
    public final int notificationId;

    public NotifyRunnable(SystemForegroundService systemForegroundService, int i, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.service.B.notify(this.notificationId, this.notification);
    }
}
