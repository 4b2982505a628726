/*
 * Runnable that calls cancel on the service's B with a captured id when run; it reaches the
 * notification NotifyRunnable posted only when given that same id.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int i) {
        this.service = systemForegroundService;
        this.notificationId = i;
    }

    @Override
    public final void run() {
        this.service.B.cancel(this.notificationId);
    }
}
