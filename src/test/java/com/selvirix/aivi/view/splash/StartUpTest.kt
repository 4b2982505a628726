/*
 * Runs SplashActivity against the stub server to check the three ways start-up ends. A first run
 * signs up and opens the walkthrough. A run with a stored uid logs in and opens the main screen
 * without adding a user. A forced update shows a dialog and starts nothing. Each test polls the
 * splash shadow for the started intent, because the server calls finish asynchronously.
 */
package com.selvirix.aivi.view.splash

import android.content.Intent
import app.common.DebugLog
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @get:Rule
    val stub = StubServerRule()

    private fun startSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Consumes the started intent, so a later call returns the next intent or null.
     */
    private fun nextStarted(activity: SplashActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun firstStartSignsUpAndOpensTheWalkthrough() {
        val splash = startSplash()
        var next: Intent? = null
        idleUntil { next = nextStarted(splash); next != null }
        assertEquals(WalkthroughActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra("firstOpen", false))
        val uid = DebugLog.instance.getUid()
        val user = stub.server.users()[uid]!!
        // The server account equals the mgf id the app stored, which shows sign-up sent that id.
        assertEquals(DebugLog.instance.getMgfId(), user.account)
        // The push token and language may arrive after the walkthrough has opened, so they are
        // awaited separately.
        idleUntil { user.pushToken != null && user.language != null }
    }

    @Test
    fun aStartWithStoredIdsLogsInAndOpensTheMainScreen() {
        // Reuses the first test to leave both a stored uid and a server user behind.
        firstStartSignsUpAndOpensTheWalkthrough()
        DebugLog.instance.log("showWalkthrough")
        val users = stub.server.users().size
        val splash = startSplash()
        var next: Intent? = null
        idleUntil { next = nextStarted(splash); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // An unchanged user count shows the second start logged in rather than signing up again.
        assertEquals(users, stub.server.users().size)
    }

    @Test
    fun aForcedUpdateShowsTheDialogAndOpensNothing() {
        stub.server.setForceUpdate(true)
        val splash = startSplash()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(nextStarted(splash))
        // An empty users map shows no sign-up happened under a forced update.
        assertTrue(stub.server.users().isEmpty())
    }
}
