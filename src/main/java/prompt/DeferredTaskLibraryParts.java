/*
 * Runs one deferred action, picked by kind, on target; both are fixed when the object is built.
 * Kind 3 starts a task scheduler and kind 4 refreshes a registry client. Every other kind runs
 * Firebase Messaging's one-time check of the proxy notification setting. The target must be of the
 * type its kind casts to, or run throws ClassCastException.
 */
package prompt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import notifications.ProxyNotificationSetup;
import registry.RegistryClient;
import scheduling.TaskScheduler;
import tasks.TaskCompletion;
import tasks.TaskResults;

/**
 * The library kinds the shrinker had merged into DeferredTask (a scheduler's start, Firebase
 * Installations' refresh, Firebase Messaging's proxy notification set-up). The real libraries have
 * them; this file is left out of the build.
 */
final class DeferredTaskLibraryParts {
    public final int kind;
    public final Object target;

    public final void run() {
        switch (this.kind) {
            case 3:
                ((TaskScheduler) this.target).setRunning(true);
                return;
            case 4: {
                RegistryClient registryClient = (RegistryClient) this.target;
                Object lock = RegistryClient.LOCK;
                registryClient.refresh(false);
                return;
            }
            default: {
                // Any kind other than 3 or 4, for example 0 or 7, lands here and needs a
                // FirebaseMessaging target.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.context;
                // Falls back to the given context when it has no application context, so the
                // preference read still has a context.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // Once the proxy_notification_initialized preference is true, run does nothing; a
                // missing preference reads as false and set-up goes on.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation is on by default; only a manifest meta-data entry with this key
                    // can turn it off.
                    boolean delegationEnabled = true;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to
                            // be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // Keep the default when the package info is missing.
                    }
                    boolean isAtLeastQ = Build.VERSION.SDK_INT >= 29;
                    // Below API 29 the setting is not applied: run makes a completed result of
                    // null and returns.
                    if (!isAtLeastQ) {
                        TaskResults.completed(null);
                        return;
                    }
                    // From API 29 on, the delegation choice goes to ProxyNotificationSetup with a
                    // new completion holder.
                    ProxyNotificationSetup.setEnabled(context, delegationEnabled, new TaskCompletion<>());
                    return;
                }
                return;
            }
        }
    }

    /**
     * The arguments come target first and kind second, the reverse of the field order.
     */
    DeferredTaskLibraryParts(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
