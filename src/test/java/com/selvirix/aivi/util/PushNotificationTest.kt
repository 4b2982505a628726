/*
 * Robolectric tests of the app's messaging service against the stub server. Each test first signs
 * a user up through the splash start-up. Messages then arrive as intents, and the posted
 * notification, its tap target and token renewal are checked.
 */
package com.selvirix.aivi.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import app.common.DebugLog
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val stub = StubServerRule()

    private val app = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!
    private val notifications get() = shadowOf(manager).allNotifications

    @Before
    fun signUp() {
        // The Avatar tab's sample rows scroll without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        // Running the splash screen until it starts its next activity leaves a stored session and
        // a matching user on the stub server.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).nextStartedActivity != null }
        DebugLog.instance.log("showWalkthrough")
        shadowOf(manager).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
    }

    /** Starts the service as the messaging library does: the one the app declares for MESSAGING_EVENT. */
    private fun start(intent: Intent) {
        // Resolving the MESSAGING_EVENT action checks that the manifest declares this service for
        // it. Only then is the service built directly.
        val found = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(FirebaseMessagingService::class.java.name, found?.serviceInfo?.name)
        // create runs onCreate, then startCommand delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * gcm.n.title and gcm.n.body are the extras the messaging library reads as a message's
     * notification title and body.
     */
    private fun deliver(title: String, body: String) =
        start(Intent(app, FirebaseMessagingService::class.java).putExtras(Bundle().apply { putString("gcm.n.title", title); putString("gcm.n.body", body) }))

    @Test
    fun aMessagePostsOneNotificationThatOpensTheAvatarTab() {
        // The permission is granted first, and the next test delivers without it and expects
        // nothing.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        deliver("New avatars", "Your pack is ready")
        // single fails if no notification or more than one was posted.
        val posted: Notification = notifications.single()
        assertEquals("aivi_notification", posted.channelId)
        assertTrue(manager.getNotificationChannel("aivi_notification") != null)
        assertEquals("New avatars", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your pack is ready", posted.extras.getString(Notification.EXTRA_TEXT))

        // savedIntent is the intent wrapped by the notification's PendingIntent, which is what a
        // tap would launch.
        val tap = shadowOf(posted.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        idleUntil { true }
        assertEquals(R.id.page_avatar, main.get().binding.bottomNavigationView.selectedItemId)
        assertEquals("tag_avatar", main.get().currentFragmentTag)

        // Switching to the More tab and then sending the tap intent to the running activity checks
        // that a new intent also returns to the avatar tab.
        main.get().binding.bottomNavigationView.selectedItemId = R.id.page_more
        main.newIntent(tap)
        idleUntil { true }
        assertEquals(R.id.page_avatar, main.get().binding.bottomNavigationView.selectedItemId)
        assertEquals("tag_avatar", main.get().currentFragmentTag)
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsPosted() {
        deliver("t", "b")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredForTheStoredUser() {
        // A NEW_TOKEN action with a token extra hands the service a renewed token.
        val renewal = Intent(app, FirebaseMessagingService::class.java)
            .setAction("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2")
        start(renewal)
        // The user was created on the stub server during signUp; its pushToken changes only when
        // the registration request arrives.
        val user = stub.server.users()[DebugLog.instance.getUid()]!!
        // This waits instead of asserting at once because the request is answered on another
        // thread.
        idleUntil { user.pushToken == "token-2" }
    }
}
