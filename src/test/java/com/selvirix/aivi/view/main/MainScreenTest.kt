/*
 * Exercises MainActivity's bottom navigation with a signed-up user and notifications allowed. Each
 * item must show its own fragment under a tag_ name, and the chosen tab must survive recreation
 * from saved state. A notification extra of avatar selects the Avatar page, blocked notifications
 * lead to the permission screen, and the walkthrough flag decides whether the walkthrough opens.
 * Choreographer frames are paused in setup, so waits go through idleFramesUntil, which moves the
 * main looper's clock 16 ms per round so that animations and fragment transactions can advance.
 */
package com.selvirix.aivi.view.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.avatar2.AvatarFragment
import app.common.DebugLog
import app.data.imageedit.RevisionData
import app.more.MoreFragment
import app.recreate.RecreateFragment
import app.revision.RevisionFragment
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.view.tabs.avatar.signUp
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val stub = StubServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The main screen's permission behaviour depends on the importance set on this shadow, as the
     * blocked-notification test shows.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun signedUpWalkthroughSeenAndNotificationsOn() {
        // signUp stores showWalkthrough as true, so by default no walkthrough opens over the main
        // screen.
        signUp(stub.server)
        notifications.setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        // The tabs animate without end: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    private fun start(intent: Intent = Intent(context, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Clicking an item is not enough on its own; the wait lasts until the fragment under the new
     * currentFragmentTag is actually visible.
     */
    private fun MainActivity.choose(itemId: Int) {
        findViewById<View>(itemId)!!.performClick()
        idleFramesUntil { supportFragmentManager.findFragmentByTag(currentFragmentTag)?.isVisible == true }
    }

    @Test
    fun eachNavigationItemShowsItsTab() {
        val main = start().get()
        // A plain start shows the avatar tab first.
        idleFramesUntil { main.supportFragmentManager.findFragmentByTag("tag_avatar")!!.isVisible }
        val tabs = listOf(
            listOf(R.id.page_recreate, "tag_recreate", RecreateFragment::class.java, R.id.rv_images),
            listOf(R.id.page_revision, "tag_revision", RevisionFragment::class.java, R.id.btn_help),
            listOf(R.id.page_more, "tag_more", MoreFragment::class.java, R.id.rv_guide),
            listOf(R.id.page_avatar, "tag_avatar", AvatarFragment::class.java, R.id.btn_flip),
        )
        // Each row holds an item id, the expected tag, the fragment class and a view that must
        // exist in that fragment; the list is untyped, hence the casts.
        for ((itemId, tag, type, viewId) in tabs) {
            main.choose(itemId as Int)
            assertEquals(tag, main.currentFragmentTag)
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it.tag!!.startsWith("tag_") }
            // Exactly one tab fragment is visible, so switching hides the previous tab.
            assertEquals(1, shown.size)
            assertTrue((type as Class<*>).isInstance(shown[0]))
            assertNotNull(shown[0].requireView().findViewById<View>(viewId as Int))
        }
        // All four tab fragments stay in the manager once visited.
        assertEquals(4, main.supportFragmentManager.fragments.count { it.tag!!.startsWith("tag_") })
    }

    @Test
    fun aRecreatedScreenRestoresItsTabAndRefreshesItOnResume() {
        val first = start()
        first.get().choose(R.id.page_revision)
        // Recreated as after a configuration change: the new screen starts from the old one's state.
        val state = Bundle()
        // The bundle is filled before the old activity is torn down, the order a real recreation
        // follows.
        first.saveInstanceState(state).pause().stop().destroy()
        // setup(state) hands the bundle to the new activity as its saved instance state.
        val controller = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup(state)
        val main = controller.get()
        assertEquals("tag_revision", main.currentFragmentTag)
        val revision = main.supportFragmentManager.findFragmentByTag("tag_revision") as RevisionFragment
        idleFramesUntil { revision.isVisible }
        // The tab starts with one item. After one row is inserted, pause and resume must bring it
        // to two, so the tab reloads on resume.
        idleFramesUntil { revision.imageItems.size == 1 }
        revision.viewModel.revisionDao.insert(RevisionData("r1", "sky", "Canny", 0))
        controller.pause().resume()
        idleFramesUntil { revision.imageItems.size == 2 }
    }

    @Test
    fun aFreshStartAndANotificationSelectTheAvatarPage() {
        val notification = Intent(context, MainActivity::class.java).putExtra("notification_data", "avatar")
        val controller = start(notification)
        val main = controller.get()
        assertEquals("tag_avatar", main.currentFragmentTag)
        main.choose(R.id.page_more)
        // A plain new intent leaves the current tab alone.
        controller.newIntent(Intent(context, MainActivity::class.java))
        assertEquals("tag_more", main.currentFragmentTag)
        controller.newIntent(notification)
        // The notification intent switches back to avatar, and the bottom navigation selection
        // must follow it.
        idleFramesUntil { main.supportFragmentManager.findFragmentByTag("tag_avatar")!!.isVisible }
        assertEquals("tag_avatar", main.currentFragmentTag)
        assertEquals(R.id.page_avatar, main.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun blockedNotificationsAreAskedForThroughThePermissionScreen() {
        // On a device the library's provider (declared in the manifest) is created at process start.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // IMPORTANCE_NONE replaces the default set in setup and counts as blocked.
        notifications.setImportance(NotificationManager.IMPORTANCE_NONE)
        val main = start().get()
        // The permission screen is already started by the end of setup, with no wait.
        val asked = shadowOf(main).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, asked.component!!.className)
        // Exactly one permission is requested.
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.getStringArrayExtra("permissions")!!.single())
        // Asking for the permission does not change the starting tab.
        assertEquals("tag_avatar", main.currentFragmentTag)
    }

    @Test
    fun theWalkthroughOpensOverTheScreenOnlyUntilItIsDone() {
        // With showWalkthrough true from signUp, nothing is started.
        assertNull(shadowOf(start().get()).nextStartedActivity)
        // commit writes synchronously, so the next start already sees the cleared flag.
        DebugLog.instance.editor.putBoolean("showWalkthrough", false).commit()
        val main = start().get()
        assertEquals(WalkthroughActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The walkthrough opens over the main screen, which keeps running on the avatar tab.
        assertFalse(main.isFinishing)
        assertEquals("tag_avatar", main.currentFragmentTag)
    }
}

/** Lets one frame's time pass on each round until [done] holds. */
private fun idleFramesUntil(done: () -> Boolean) = idleUntil {
    // 16 ms is about one frame at 60 frames per second.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    done()
}
