package com.selvirix.aivi.view.tabs.revision

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import app.revision.ImageToImageViewHolder
import app.revision.RevisionFragment
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.util.SimpleWebviewActivity
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.splash.SplashActivity
import org.junit.Assert.assertEquals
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

/** A first start: its sign-up seeds the samples; returns the splash screen once it has moved on. */
fun firstStart(): SplashActivity {
    // The avatar tab's sample rows scroll and the model cards blink for ever: frames run only as
    // the clock moves.
    ShadowChoreographer.setPaused(true)
    // A user who allows notifications: the main screen asks for nothing.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        .setImportance(NotificationManager.IMPORTANCE_DEFAULT)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    idleUntil(60_000) { shadowOf(splash).nextStartedActivity != null }
    return splash
}

/** A first start, then the main screen on the Revision tab. */
fun startOnTheRevisionTab(): Pair<MainActivity, RevisionFragment> {
    firstStart()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(main).nextStartedActivity // the walkthrough a first start shows
    main.findViewById<View>(R.id.page_revision)!!.performClick()
    var tab: RevisionFragment? = null
    runUntil {
        tab = main.supportFragmentManager.findFragmentByTag("tag_revision") as RevisionFragment?
        tab?.imageItems?.isNotEmpty() == true
    }
    return main to tab!!
}

/** Runs the main looper, letting its clock (and so the frames) run too. */
fun runUntil(done: () -> Boolean) = idleUntil(60_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

/** The grid's tile at [position], laid out as the user sees it. */
fun RevisionFragment.tile(position: Int): ImageToImageViewHolder {
    var holder: ImageToImageViewHolder? = null
    runUntil { holder = binding.imageList.findViewHolderForAdapterPosition(position) as ImageToImageViewHolder?; holder != null }
    return holder!!
}

@RunWith(RobolectricTestRunner::class)
class RevisionTabTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aFirstStartShowsTheSevenSampleRevisionsAfterTheAddEntry() {
        val (_, tab) = startOnTheRevisionTab()
        assertEquals(8, tab.binding.imageList.adapter!!.itemCount)
        assertTrue(tab.imageItems[0].isAddButton)
        assertEquals((7 downTo 1).map { "revision_sample_$it" }, tab.imageItems.drop(1).map { it.fileName })
        assertTrue(tab.imageItems.drop(1).all { it.isSample && it.ai != null && it.userImage != null })
        assertEquals(View.VISIBLE, tab.tile(0).binding.btnAdd.visibility)
        assertEquals(View.VISIBLE, tab.tile(1).binding.containerImage.visibility)
    }

    @Test
    fun tappingARevisionOpensTheViewerOnIt() {
        val (main, tab) = startOnTheRevisionTab()
        tab.tile(2).binding.containerImage.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RevisionViewerActivity::class.java.name, next.component!!.className)
        assertEquals("revision_sample_6", next.getStringExtra("fileName"))
        assertTrue(next.getBooleanExtra("isSample", false) && next.getBooleanExtra("fromList", false))
    }

    @Test
    fun theHelpImageOpensTheGuidePage() {
        val (main, tab) = startOnTheRevisionTab()
        tab.binding.helpButton.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SimpleWebviewActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("url")!!.contains("guide-revision"))
    }
}
