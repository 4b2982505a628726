/*
 * Firebase push handler with two jobs. When a new token arrives, it sends the token to the server
 * for the stored user on a background coroutine. For each incoming message, it builds a
 * high-priority notification from the payload's title and body. Tapping the notification opens
 * `MainActivity`, and its full-screen intent opens `SplashActivity`. Nothing is posted unless
 * `POST_NOTIFICATIONS` is granted.
 */
package com.selvirix.aivi.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.selvirix.aivi.R
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import app.calralix.UserDataSource
import app.common.DebugLog
import app.di.SingletonComponent
import app.dorrinex.UserRepository
import com.selvirix.aivi.view.base.BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * firebase 즉각 메시지 Service
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    companion object {}

    /**
     * A new push token is registered with the server for the stored user, as the start-up does.
     */
    override fun onNewToken(token: String) {
        // Creates the shared `DebugLog` instance on first use; with no stored uid, the token is
        // not sent at all.
        val uid = (DebugLog.instance ?: DebugLog().also { DebugLog.instance = it }).getUid() ?: return
        val component = (application as BaseApp).generatedComponent() as SingletonComponent
        // `collect()` has no body, so the flow runs only for the registration call's effect; a
        // fresh IO scope is used because the service has none of its own.
        CoroutineScope(Dispatchers.IO).launch {
            UserRepository(UserDataSource(component.userApi.get())).registerPushToken(uid, token).collect()
        }
    }

    /**
     * 메시지 수신 콜백
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data-only message has no notification part, so title and body fall back to empty
        // strings.
        val title = remoteMessage.notification?.title ?: ""
        val body = remoteMessage.notification?.body ?: ""
        remoteMessage.notification

        val channelId = "aivi_notification"
        // Runs on every message; the channel must exist before a notification can be posted on it
        // from Android 8 onward.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.app_name))
                .build()
        )

        val builder = NotificationCompat.Builder(this, channelId)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_launcher
            )
        )
        //click action setting
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("notification_data", "test")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with `FLAG_UPDATE_CURRENT` means each new notification overwrites the
        // extras of the previous tap intent rather than creating a separate one.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)

        val notifyIntent = Intent(applicationContext, SplashActivity::class.java).apply {
            putExtra("notification_data", "test")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The current time, truncated to Int, gives each full-screen intent its own request code.
        // From API 31 a mutability flag is required, hence the split.
        val activityPendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(applicationContext, System.currentTimeMillis().toInt(), notifyIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(applicationContext, System.currentTimeMillis().toInt(), notifyIntent, PendingIntent.FLAG_ONE_SHOT)
        }
        builder.setFullScreenIntent(activityPendingIntent, true)


        builder.setAutoCancel(true)
        builder.setOnlyAlertOnce(true)

        builder.setWhen(System.currentTimeMillis())
        // The notification is fully built before this check; without the permission the method
        // returns and nothing is shown.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val notificationManager = NotificationManagerCompat.from(this)
        // Notifications posted with the same id replace one another instead of stacking.
        notificationManager.notify(notificationManager.hashCode(), builder.build())
    }
}
