/*
 * Robolectric tests drive the More tab against the rule's stub server. Each test first signs up
 * through the splash screen, switches the main screen's bottom navigation to More, and waits for
 * the lists to bind. Taps go through click, which runs one frame and returns the activity the tap
 * started, so most checks read the target and extras of that Intent. The deletion tests share
 * deleteDialogButton, which opens the confirmation dialog and presses one of its buttons. They
 * then check the server's users, the saved preferences and both sample tables.
 */
package com.selvirix.aivi.view.tabs.more

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.common.DebugLog
import app.more.MoreFragment
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.util.SimpleWebviewActivity
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.setting.legal.LegalActivity
import com.selvirix.aivi.view.splash.SplashActivity
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Set by openMoreTab; click reads started activities from it, so openMoreTab must run before
     * any click.
     */
    private lateinit var main: MainActivity

    /** Signs up through the splash screen, then opens the More tab of the main screen. */
    private fun openMoreTab(): MoreFragment {
        // The Avatar tab's sample rows scroll without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the splash has started its next screen, which ends the first start; the
        // started Intent itself is not used.
        idleUntil { shadowOf(splash).nextStartedActivity != null }
        // Logged under the same key that WalkthroughTest reads from DebugLog's prefs as its done
        // flag.
        DebugLog.instance.log("showWalkthrough")
        // Set before MainActivity is built, so the main screen finds notifications allowed and
        // asks for nothing.
        shadowOf(splash.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.page_more
        // Waiting for both legal rows also means the fragment's view exists, so the lists can be
        // read at once.
        framesUntil { main.findViewById<RecyclerView>(R.id.rv_legal)?.childCount == 2 }
        return main.supportFragmentManager.findFragmentByTag("tag_more") as MoreFragment
    }

    /** Like idleUntil, letting one frame's time pass on each round. */
    private fun framesUntil(done: () -> Boolean) = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        done()
    }

    /**
     * Taps the laid-out row at position and runs one frame round. It returns the activity the tap
     * started, or null if it started none, as the delete row does by opening a dialog; reading the
     * started activity also takes it off the queue.
     */
    private fun RecyclerView.click(position: Int): Intent? {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        framesUntil { true }
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Reads each row's tv_menu text in adapter order; every position must already have a bound
     * holder, or the !! throws.
     */
    private fun labels(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_menu)!!.text.toString()
    }

    @Test
    fun theThreeListsAndTheVersionShow() {
        val more = openMoreTab()
        val b = more.binding
        // Guide rows by position: 0 to 2 are the guide pages and 3 is the walkthrough, the order
        // the next test taps.
        assertEquals(listOf("Avatar guide", "Revision guide", "Recreate guide", "App walkthrough"), labels(b.rvGuide))
        assertEquals(listOf("Send feedback"), labels(b.rvHelp))
        assertEquals(listOf("Terms and policies", "Delete account"), labels(b.rvLegal))
        assertEquals("Version 1.0.17", b.tvVersion.text.toString())
    }

    @Test
    fun eachGuideOpensItsPageAndTheLastTheWalkthrough() {
        val rv = openMoreTab().binding.rvGuide
        val urls = listOf("https://guide-site.example/guide_avatar/", "https://guide-site.example/guide-revision/", "https://guide-site.example/guide_recreate/")
        urls.forEachIndexed { i, url ->
            val page = rv.click(i)!!
            assertEquals(SimpleWebviewActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
            // Building the screen from the captured Intent checks that the url extra actually
            // reaches the WebView.
            val web = Robolectric.buildActivity(SimpleWebviewActivity::class.java, page).setup().get()
            assertEquals(url, shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)!!).lastLoadedUrl)
        }
        assertEquals(WalkthroughActivity::class.java.name, rv.click(3)!!.component!!.className)
    }

    @Test
    fun feedbackMailCarriesTheAddressAndTheUid() {
        val mail = openMoreTab().binding.rvHelp.click(0)!!
        // A mail app takes plain-text sends.
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(main.packageManager).addActivityIfNotPresent(mailApp)
        // resolveActivity matches implicit Intents only against filters with CATEGORY_DEFAULT, so
        // the filter needs it for the match below.
        shadowOf(main.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        assertEquals(mailApp, mail.resolveActivity(main.packageManager))
        assertEquals(listOf("app@guide-site.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("uid : " + DebugLog.instance.getUid()))
        assertTrue(text.contains("appVersion : 1.0.17"))
    }

    @Test
    fun legalOpensTheLegalScreen() {
        val next = openMoreTab().binding.rvLegal.click(0)!!
        assertEquals(LegalActivity::class.java.name, next.component!!.className)
    }

    /**
     * Opens the More tab, taps Delete account and presses the dialog button with the given id.
     * With uidOnServer false, the user is first removed from the stub server, so the server
     * refuses the deletion. It returns the fragment and the uid read before anything can clear it.
     */
    private fun deleteDialogButton(id: Int, uidOnServer: Boolean = true): Pair<MoreFragment, String> {
        val more = openMoreTab()
        val uid = DebugLog.instance.getUid()
        if (!uidOnServer) stub.server.users().remove(uid)
        // The first start seeded both tables; checking them here makes the later empty checks
        // prove that the deletion cleared them.
        assertTrue(more.viewModel.recreateDao.getAll().isNotEmpty() && more.viewModel.revisionDao.getAll().isNotEmpty())
        // Delete account opens a confirmation dialog instead of a screen, so the tap starts
        // nothing.
        assertNull(more.binding.rvLegal.click(1))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(id)!!.performClick()
        return more to uid
    }

    @Test
    fun confirmedDeletionClearsEverythingAndRestartsAtTheSplash() {
        val (more, uid) = deleteDialogButton(R.id.btn_positive)
        var next: Intent? = null
        framesUntil { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertFalse(stub.server.users().containsKey(uid))
        assertTrue(DebugLog.instance.prefs.all.isEmpty())
        assertTrue(more.viewModel.recreateDao.getAll().isEmpty())
        assertTrue(more.viewModel.revisionDao.getAll().isEmpty())
        assertTrue(main.isFinishing)
    }

    private fun assertNothingCleared(more: MoreFragment, uid: String) {
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(uid, DebugLog.instance.getUid())
        assertTrue(more.viewModel.recreateDao.getAll().isNotEmpty() && more.viewModel.revisionDao.getAll().isNotEmpty())
        assertFalse(main.isFinishing)
    }

    @Test
    fun cancelLeavesEverything() {
        val (more, uid) = deleteDialogButton(R.id.btn_negative)
        // Work off the main thread does not follow the paused looper clock; a real pause gives any
        // such work time to run before one frame round and the checks.
        Thread.sleep(300)
        framesUntil { true }
        assertTrue(stub.server.users().containsKey(uid))
        assertNothingCleared(more, uid)
    }

    @Test
    fun aDeletionTheServerRefusesClearsNothing() {
        val (more, uid) = deleteDialogButton(R.id.btn_positive, uidOnServer = false)
        // userDeleted turns false on a refusal; comparing with false keeps a still unset null from
        // ending the wait.
        framesUntil { more.viewModel.userDeleted.value == false }
        assertNothingCleared(more, uid)
    }
}
