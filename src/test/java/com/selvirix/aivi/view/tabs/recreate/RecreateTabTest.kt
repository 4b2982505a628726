/*
 * Robolectric tests of the Recreate tab, with top-level helpers that pause the choreographer, run
 * a first start through the splash screen, then build the main screen on the Recreate tab. The
 * helpers return only once the list shows its add entry and five samples, so tests can read items
 * and rows at once. A tap on a row is checked through the Intent it starts, which is then used to
 * build the detail screen.
 */
package com.selvirix.aivi.view.tabs.recreate

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import app.common.DebugLog
import app.recreate.RecreateFragment
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Like idleUntil, letting one frame's time pass on each round. */
fun framesUntil(done: () -> Boolean) = idleUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    done()
}

/** A first start: the splash signs up, which seeds the samples, and opens the walkthrough (seen). */
fun firstStart() {
    // The Avatar tab's sample rows scroll without end: frames come only as the clock is moved on.
    ShadowChoreographer.setPaused(true)
    // Set before any activity exists, so the main screen finds notifications allowed and asks for
    // nothing.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        .setImportance(NotificationManager.IMPORTANCE_DEFAULT)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    idleUntil { shadowOf(splash).nextStartedActivity != null }
    // Logged under the key that WalkthroughTest reads from DebugLog's prefs as its done flag.
    DebugLog.instance.log("showWalkthrough")
}

/** A first start, then the main screen on its Recreate tab once it shows the add entry and the 5 samples. */
fun firstStartOnTheRecreateTab(): Pair<MainActivity, RecreateFragment> {
    firstStart()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.bottomNavigationView.selectedItemId = R.id.page_recreate
    var tab: RecreateFragment? = null
    framesUntil {
        // The nullable cast gives null until the fragment is added; 6 rows are the add entry plus
        // five samples.
        tab = main.supportFragmentManager.findFragmentByTag("tag_recreate") as RecreateFragment?
        tab?.binding?.recyclerView?.adapter?.itemCount == 6
    }
    return Pair(main, tab!!)
}

@RunWith(RobolectricTestRunner::class)
class RecreateTabTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aFirstStartShowsTheAddEntryAndTheFiveSampleEdits() {
        val (_, tab) = firstStartOnTheRecreateTab()
        assertTrue(tab.items[0].isAdd)
        assertEquals((1..5).map { "recreate_sample_$it" }, tab.items.drop(1).map { it.fileName })
        tab.items.drop(1).forEach {
            assertTrue(it.showSample)
            assertNotNull(it.bitmap)
            assertNotNull(it.resultBitmap)
        }
    }

    @Test
    fun tappingAnItemOpensItsDetailScreenWithThatFileName() {
        val (main, tab) = firstStartOnTheRecreateTab()
        val list = tab.binding.recyclerView
        // Measuring and laying out at a phone-sized frame binds the visible rows, so the holder at
        // position 2 exists; items[0] is the add entry, so position 2 is recreate_sample_2.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(R.id.btn_add)!!.visibility)
        row.findViewById<View>(R.id.container_image)!!.performClick()
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(ImageEditDetailActivity::class.java.name, next.component!!.className)
        assertEquals("recreate_sample_2", next.getStringExtra("fileName"))

        val detail = Robolectric.buildActivity(ImageEditDetailActivity::class.java, next).setup().get()
        // The detail screen fills in after setup; the sample's prompt showing marks that load as
        // done.
        framesUntil { detail.binding.promptText.text.toString() == "kitty" }
        assertNotNull(detail.imagineBitmap)
        detail.onBackPressedDispatcher.onBackPressed()
        assertTrue(detail.isFinishing)
    }
}
