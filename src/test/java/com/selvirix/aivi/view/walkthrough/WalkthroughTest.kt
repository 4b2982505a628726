/*
 * Robolectric tests of the walkthrough screen, started directly with or without the firstOpen
 * extra after a sign-up on the stub server. Pages are fragments tagged by number, and shownPage
 * reads which one is visible, so runToTheEnd can wait for each page before tapping its next
 * button. Tests check the done flag in DebugLog's prefs, whether the screen finishes, what it
 * starts next, and how back and a recreation behave.
 */
package com.selvirix.aivi.view.walkthrough

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import app.common.DebugLog
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.tabs.avatar.signUp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class WalkthroughTest {
    @get:Rule
    val stub = StubServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A first start has signed the user up before the walkthrough. The pages animate without end:
     * frames run only as the clock moves.
     */
    @Before
    fun signedUpAndFramesFollowTheClock() {
        signUp(stub.server)
        // Clears the done flag with a synchronous commit, so every test starts with the
        // walkthrough unseen and walkthroughDone false.
        context.getSharedPreferences("session", 0).edit().remove("showWalkthrough").commit()
        ShadowChoreographer.setPaused(true)
    }

    /**
     * With firstOpen false, the extra is left out entirely rather than sent as false.
     */
    private fun intent(firstOpen: Boolean) = Intent(context, WalkthroughActivity::class.java).apply {
        if (firstOpen) putExtra("firstOpen", true)
    }

    private fun start(firstOpen: Boolean): WalkthroughActivity =
        Robolectric.buildActivity(WalkthroughActivity::class.java, intent(firstOpen)).setup().get()

    /** Recreates the screen as a configuration change does, from the old screen's saved state. */
    private fun recreate(controller: ActivityController<WalkthroughActivity>): ActivityController<WalkthroughActivity> {
        // State is saved before the old screen is torn down, and the new one is built from the
        // same Intent and that state.
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        return Robolectric.buildActivity(WalkthroughActivity::class.java, controller.intent).setup(state)
    }

    /**
     * Returns the number of the single visible page fragment; for example, tag_walkthrough_3 gives
     * 3. No visible page, or more than one, gives 0.
     */
    private fun WalkthroughActivity.shownPage(): Int =
        supportFragmentManager.fragments.singleOrNull { it.isVisible && it.tag!!.startsWith("tag_walkthrough_") }
            ?.tag?.removePrefix("tag_walkthrough_")?.toInt() ?: 0

    /** Taps "next" on pages from..6 in turn; the last tap ends the walkthrough. */
    private fun WalkthroughActivity.runToTheEnd(from: Int = 1) {
        for (page in from..6) {
            // Waits for the page to be visible first, so the tap lands on the page now shown.
            idleFramesUntil { shownPage() == page }
            supportFragmentManager.findFragmentByTag("tag_walkthrough_$page")!!.requireView()
                .findViewById<View>(R.id.btn_next)!!.performClick()
        }
        // Runs what the last tap posted, such as finishing and starting the next screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun walkthroughDone() = DebugLog.instance.prefs.getBoolean("showWalkthrough", false)

    @Test
    fun aFirstOpenRunToItsEndOpensTheMainScreenWhichANewStartKeeps() {
        val walkthrough = start(firstOpen = true)
        walkthrough.runToTheEnd()
        assertTrue(walkthroughDone())
        assertTrue(walkthrough.isFinishing)
        val next = shadowOf(walkthrough).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Notifications are allowed before MainActivity is built, so any activity it started would
        // have to be the walkthrough again, which the next check rules out.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("tag_avatar", main.currentFragmentTag)
    }

    @Test
    fun theFirstPageMovesOnByItselfOnceItsImagesHaveRun() {
        val walkthrough = start(firstOpen = true)
        idleFramesUntil { walkthrough.shownPage() == 1 }
        // Bounds the wait at 10 s of looper time, about 625 frame steps of 16 ms, so a page that
        // never moves on fails the assertion instead of looping.
        val end = SystemClock.uptimeMillis() + 10_000
        while (walkthrough.shownPage() == 1 && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertEquals(2, walkthrough.shownPage())
        walkthrough.runToTheEnd(from = 2)
        assertTrue(walkthroughDone())
    }

    @Test
    fun aRecreatedWalkthroughKeepsItsPageAndGoesOnFromIt() {
        // Recreated right after setup, before page 1 shows, so the first page is also checked
        // across a recreation.
        var controller = recreate(Robolectric.buildActivity(WalkthroughActivity::class.java, intent(firstOpen = true)).setup())
        idleFramesUntil { controller.get().shownPage() == 1 }
        controller.get().supportFragmentManager.findFragmentByTag("tag_walkthrough_1")!!.requireView()
            .findViewById<View>(R.id.btn_next)!!.performClick()
        idleFramesUntil { controller.get().shownPage() == 2 }
        // A second recreation on page 2 must come back on page 2, not restart at 1.
        controller = recreate(controller)
        val walkthrough = controller.get()
        idleFramesUntil { walkthrough.shownPage() == 2 }
        walkthrough.runToTheEnd(from = 2)
        assertEquals(MainActivity::class.java.name, shadowOf(walkthrough).nextStartedActivity.component!!.className)
    }

    @Test
    fun backIsHeldOnlyOnAFirstOpenAndAReopenedWalkthroughJustCloses() {
        val first = start(firstOpen = true)
        first.onBackPressedDispatcher.onBackPressed()
        // On a first open, back is swallowed, so the screen stays.
        assertFalse(first.isFinishing)

        val again = start(firstOpen = false)
        again.runToTheEnd()
        assertTrue(walkthroughDone())
        assertTrue(again.isFinishing)
        // A reopened walkthrough ends by closing itself and starts no main screen.
        assertNull(shadowOf(again).nextStartedActivity)

        val backed = start(firstOpen = false)
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
    }
}

/** Lets one frame's time pass on each round until [done] holds. */
private fun idleFramesUntil(done: () -> Boolean) = idleUntil {
    // 16 ms is one frame at 60 frames per second; the paused choreographer runs frames only as
    // this step moves the clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    done()
}
