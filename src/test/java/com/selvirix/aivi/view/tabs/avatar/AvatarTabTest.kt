/*
 * Tests the Avatar tab of MainActivity with packs seeded on the stub server. seed signs up and
 * uploads one pack per name, with txIds t0, t1 and so on. openTab starts the main screen with
 * frames paused and waits until the view model and the list show that many avatars, and item
 * returns a laid-out card. The tests cover listing and refresh, a new user's samples, the flip
 * button, tapping complete and failed packs, a long press across a rotation, rebinding a reused
 * card, and deleting with cancel, confirm and a server refusal. delete drives the long press, menu
 * and question in order.
 */
package com.selvirix.aivi.view.tabs.avatar

import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.avatar2.AvatarFragment
import app.databinding.BaseTextDialogBinding
import app.dialog.ConfirmDialog
import app.dialog.SelectorDialog
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.turn
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity
import com.selvirix.aivi.view.avatar.preview.AvatarPreviewActivity
import com.selvirix.aivi.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AvatarTabTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * main is set by openTab and replaced after a rotation; item, latest and delete all read it,
     * so openTab must run before them.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var uid: String

    /** Opens the main screen on the Avatar tab and waits until it shows the user's [count] avatars. */
    private fun openTab(count: Int): AvatarFragment {
        // Notifications are on, so the main screen asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        // Frames are paused before the screen is built, so no frame runs unless idleFramesUntil
        // moves the clock.
        pauseFrames()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        val tab = main.supportFragmentManager.findFragmentByTag("tag_avatar") as AvatarFragment
        // The list holds two items beyond the avatars, so two avatars give an itemCount of 4. With
        // no avatars the list is not awaited, since the samples show instead.
        idleFramesUntil { tab.viewModel.avatarList.value?.size == count }
        if (count > 0) idleFramesUntil { tab.binding.myAvatarList.adapter?.itemCount == count + 2 && tab.binding.myAvatarContainer.isShown }
        return tab
    }

    private fun seed(vararg packs: String) {
        uid = signUp(stub.server)
        // Pack names become txIds t0, t1 and so on, in argument order.
        packs.forEachIndexed { i, name -> createAvatar(stub.server, uid, "t$i", name) }
    }

    private fun item(tab: AvatarFragment, position: Int): View {
        val list = tab.binding.myAvatarList
        // Measuring and laying out by hand at 1080x1920 makes the RecyclerView create holders,
        // since no real layout pass runs with frames paused.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.container_root)!!
    }

    /**
     * The most recently added fragment of the type, so an older dialog still in the manager is not
     * picked.
     */
    private fun <T> latest(type: Class<T>): T = main.supportFragmentManager.fragments.filterIsInstance(type).last()

    @Test
    fun theTabListsBothAvatarsBesideTheSamplesAndRefreshes() {
        seed("Pack A", "Pack B")
        val tab = openTab(2)
        assertEquals(setOf("t0", "t1"), tab.avatarItems.map { it.txId }.toSet())
        listOf(tab.binding.rvSample1, tab.binding.rvSample2, tab.binding.rvSample3).forEach { assertNotNull(it.adapter) }
        assertEquals(View.VISIBLE, tab.binding.flipButton.visibility)

        createAvatar(stub.server, uid, "t2", "Pack C")
        // A third pack is added on the server. The refresh listener is then read by reflection
        // from SwipeRefreshLayout's private field and called as a swipe would call it; 3 avatars
        // plus the 2 extra items give 5.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(tab.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleFramesUntil { tab.binding.myAvatarList.adapter?.itemCount == 5 }
    }

    @Test
    fun aNewUserSeesTheSamplesAndCanCreateOrPreview() {
        seed()
        val tab = openTab(0)
        assertTrue(tab.binding.scrollView.isShown)
        // A user with no avatars gets the flip button INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tab.binding.flipButton.visibility)
        assertTrue(tab.binding.createAvatarButton.isShown)
        tab.binding.createAvatarButton.performClick()
        assertEquals(AvatarCreateActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tab.binding.previewButton.performClick()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(AvatarPreviewActivity::class.java.name, preview.component!!.className)
        val tiles = Robolectric.buildActivity(AvatarPreviewActivity::class.java, preview).setup().get()
        assertEquals(26, tiles.tileAdapter.itemCount)
    }

    @Test
    fun theFlipButtonSwitchesBetweenSamplesAndAvatars() {
        seed("Pack A")
        val tab = openTab(1)
        // Each click swaps which container is shown, and the hidden one is INVISIBLE rather than
        // GONE.
        tab.binding.flipButton.performClick()
        assertTrue(tab.binding.scrollView.isShown)
        assertEquals(View.INVISIBLE, tab.binding.myAvatarContainer.visibility)
        tab.binding.flipButton.performClick()
        assertTrue(tab.binding.myAvatarContainer.isShown)
        assertEquals(View.INVISIBLE, tab.binding.scrollView.visibility)
    }

    @Test
    fun tappingACompletedAvatarOpensItsPack() {
        seed("Pack A")
        val tab = openTab(1)
        // Position 0 is the only avatar here; its pack screen must receive that pack's txId and
        // name.
        item(tab, 0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MyPackActivity::class.java.name, next.component!!.className)
        assertEquals("t0", next.getStringExtra("txId"))
        assertEquals("Pack A", next.getStringExtra("title"))
    }

    @Test
    fun aFailedAvatarFoundOnLoadOrTappedResumesCreation() {
        seed("Pack A")
        // With the pack's status set to 0 on the server, the tab asks a question as soon as it
        // loads.
        stub.server.avatars()["t0"]!!.status = 0
        val tab = openTab(1)
        idleFramesUntil { main.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        latest(ConfirmDialog::class.java).requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        item(tab, 0).performClick()
        // Confirming the question on load and tapping the card each start creation once, and both
        // intents must carry t0 and retry set to true.
        for (started in listOf(shadowOf(main).nextStartedActivity, shadowOf(main).nextStartedActivity)) {
            assertEquals(AvatarCreateActivity::class.java.name, started.component!!.className)
            assertEquals("t0", started.getStringExtra("txId"))
            assertTrue(started.getBooleanExtra("retry", false))
        }
    }

    @Test
    fun aLongPressOpensOnlyTheDeleteMenuAndATurnOfTheScreenClosesIt() {
        seed("Pack A")
        val tab = openTab(1)
        val card = item(tab, 0)
        // A finger held on the card well past the long-press time, then lifted.
        val down = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A second for the tap check, then one for the long-press check it posts.
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // The up event keeps the original down time, so the card sees one continuous gesture.
        card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        idleFramesUntil { main.supportFragmentManager.fragments.any { it is SelectorDialog } }
        // No screen was started, so the long press did not also count as a tap.
        assertNull(shadowOf(main).nextStartedActivity)

        // turn() returns the rebuilt activity; main is replaced so later lookups use the new
        // fragment manager.
        main = controller.turn()
        idleFramesUntil { main.supportFragmentManager.findFragmentByTag("tag_avatar") != null }
        // The menu dialog is not brought back after the rotation.
        assertTrue(main.supportFragmentManager.fragments.none { it is SelectorDialog })
    }

    @Test
    fun aCardBoundAgainShowsItsOwnDateAndNoRetryLink() {
        seed("Pack A", "Pack B")
        stub.server.avatars()["t0"]!!.status = 0
        val tab = openTab(2)
        val list = tab.binding.myAvatarList
        val adapter = list.adapter!!
        val retry = tab.avatarItems.indexOfFirst { it.txId == "t0" }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(retry))
        adapter.bindViewHolder(holder, retry)
        // One holder is bound first to the failed card, then to the other card; with two items, 1
        // - retry is the other index. The second bind must show the date and hide the retry link
        // again.
        adapter.bindViewHolder(holder, 1 - retry)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.tv_date)!!.visibility)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.container_retry)!!.visibility)
    }

    @Test
    fun deletingAsksFirstAndCancelKeepsTheAvatar() {
        seed("Pack A", "Pack B")
        val tab = openTab(2)
        val first = tab.avatarItems[0].txId
        for (button in listOf(R.id.btn_negative, R.id.btn_positive)) {
            delete(tab, button)
            // After cancel, both packs are still on the server; the confirm that follows removes
            // the first one.
            if (button == R.id.btn_negative) assertEquals(2, stub.server.avatars().size)
        }
        // One avatar plus the two extra items give 3.
        idleFramesUntil { tab.binding.myAvatarList.adapter?.itemCount == 3 }
        assertEquals(setOf("t0", "t1") - first, stub.server.avatars().keys)
        assertEquals(setOf("t0", "t1") - first, tab.avatarItems.map { it.txId }.toSet())
    }

    /** Long-presses the first avatar, chooses Delete and answers the question with [button]. */
    private fun delete(tab: AvatarFragment, button: Int, beforeAnswer: () -> Unit = {}) {
        // performLongClick triggers the long press directly, without timed touch events.
        item(tab, 0).performLongClick()
        idleFramesUntil { main.supportFragmentManager.fragments.any { it is SelectorDialog } }
        val menu = latest(SelectorDialog::class.java).requireView().findViewById<RecyclerView>(R.id.rv_menu)!!
        // Laid out by hand so the menu's first row has a holder to click.
        menu.measure(0, 0); menu.layout(0, 0, 1000, 1000)
        // Position 0 of the menu is the delete entry.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFramesUntil { main.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val question = latest(ConfirmDialog::class.java)
        // Runs only once the question is showing, before it is answered.
        beforeAnswer()
        question.requireView().findViewById<View>(button)!!.performClick()
        // Waits until the question is gone, so the next call or check does not find the same
        // dialog.
        idleFramesUntil { !question.isAdded }
    }

    @Test
    fun aDeleteTheServerRefusesShowsItsMessage() {
        seed("Pack A")
        val tab = openTab(1)
        // Cleared only once the question shows, so no list reload still on its way can empty the tab first.
        delete(tab, R.id.btn_positive) { stub.server.avatars().clear() }
        idleFramesUntil { main.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val message = DataBindingUtil.getBinding<BaseTextDialogBinding>(latest(ConfirmDialog::class.java).requireView())!!.messageText.text
        // The message is the generic text followed by the status code in brackets; the server
        // answers 404 because the pack no longer exists there.
        assertEquals(main.getString(R.string.txt_00_11) + "(404)", message.toString())
    }
}
