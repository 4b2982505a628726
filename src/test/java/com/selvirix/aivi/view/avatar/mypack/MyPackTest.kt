/*
 * Robolectric tests of the My pack screen, the image viewer and the single-avatar detail screen,
 * run against a stub server. Before each test, the server holds one avatar under transaction "t0",
 * titled "Pack A". startPack opens the screen for that transaction, openPack also waits for the
 * style groups and lays them out so their rows can be found, and confirm presses OK on the newest
 * confirm dialog. Pictures the screens save are read back through MediaStoreStandIn. Frames are
 * paused, so idleFramesUntil decides how far time runs.
 */
package com.selvirix.aivi.view.avatar.mypack

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import com.selvirix.aivi.MediaStoreStandIn
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.view.avatar.detail.MyAvatarActivity
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity
import com.selvirix.aivi.view.tabs.avatar.createAvatar
import com.selvirix.aivi.view.tabs.avatar.idleFramesUntil
import com.selvirix.aivi.view.tabs.avatar.pauseFrames
import com.selvirix.aivi.view.tabs.avatar.signUp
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyPackTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * The application context used to build the intents that open the screens.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** The user's saved pictures, where the gallery finds them. */
    private fun saved() = MediaStoreStandIn.pictures()

    @Before
    fun twoPicturesMadeIntoAPack() {
        // Frames are paused before the avatar is created, so the screens below run only as
        // idleFramesUntil steps them.
        pauseFrames()
        // The tests expect this avatar to have two styles, Mono and Sepia, with two images each.
        createAvatar(stub.server, signUp(stub.server), "t0", "Pack A")
    }

    private fun startPack(): MyPackActivity {
        // txId picks the pack on the server; title is the name shown for it.
        val intent = Intent(context, MyPackActivity::class.java).putExtra("title", "Pack A").putExtra("txId", "t0")
        return Robolectric.buildActivity(MyPackActivity::class.java, intent).setup().get()
    }

    /** Opens My pack as the Avatar tab does for a completed avatar, and waits for its groups. */
    private fun openPack(): Pair<MyPackActivity, RecyclerView> {
        val pack = startPack()
        val groups = pack.findViewById<RecyclerView>(R.id.rv_mypack)!!
        // Two groups, one per style.
        idleFramesUntil { groups.adapter?.itemCount == 2 }
        // Laid out 4000 pixels tall, so both groups bind view holders that the tests can look up.
        groups.measure(0, 0); groups.layout(0, 0, 1080, 4000)
        return pack to groups
    }

    private fun confirm(activity: FragmentActivity) {
        idleFramesUntil { activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        // Picks the newest dialog, in case an earlier one is still attached.
        activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().last()
            .requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
    }

    @Test
    fun myPackShowsTheImagesByStyleAndSaveAllWritesThemAll() {
        val (pack, groups) = openPack()
        val styles = (0 until 2).map { groups.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Mono", "Sepia"), styles.map { it.findViewById<android.widget.TextView>(R.id.tv_style_name)!!.text.toString() })
        // Two images in each style.
        assertEquals(listOf(2, 2), styles.map { it.findViewById<RecyclerView>(R.id.rv_my_avatar_sub)!!.adapter!!.itemCount })

        shadowOf(pack).clickMenuItem(R.id.menu_save_all)
        confirm(pack)
        // Two styles of two images each gives four saved pictures.
        idleFramesUntil { saved().size == 4 }
        idleFramesUntil { ShadowToast.getTextOfLatestToast() == "save success" }
    }

    @Test
    fun saveAllWithAPictureTheServerNoLongerHasShowsTheFailure() {
        // Mono now points only at a file the server does not have, so its download fails.
        stub.server.avatars()["t0"]!!.styles["Mono"] = listOf(stub.server.baseUrl() + "files/gone.png")
        val (pack, _) = openPack()
        shadowOf(pack).clickMenuItem(R.id.menu_save_all)
        confirm(pack)
        idleFramesUntil {
            pack.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>()
                .any { it.view?.findViewById<android.widget.TextView>(R.id.tv_message)?.text.toString() == "failure" }
        }
        // Even the Sepia images stay unsaved after the failure.
        assertTrue(saved().isEmpty())
    }

    @Test
    fun theViewerSavesTheShownImageAndShares() {
        val (pack, groups) = openPack()
        val sepia = groups.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_my_avatar_sub)!!
        // The inner list needs its own layout before its rows exist.
        sepia.measure(0, 0); sepia.layout(0, 0, 1080, 1000)
        sepia.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = shadowOf(pack).nextStartedActivity
        assertEquals(AvatarViewerActivity::class.java.name, open.component!!.className)
        val urls = stub.server.avatars()["t0"]!!.styles.values.flatten()
        // The viewer gets every image of the pack in style order, Mono first, then Sepia.
        assertEquals(urls, open.getBundleExtra("bundle")!!.getStringArrayList("avatarUrlArray"))
        // Mono contributes indices 0 and 1, so the second Sepia image is 2 + 1 = 3.
        assertEquals(3, open.getBundleExtra("bundle")!!.getInt("initPosition"))

        val viewer = Robolectric.buildActivity(AvatarViewerActivity::class.java, open).setup().get()
        viewer.findViewById<View>(R.id.btn_save)!!.performClick()
        // The viewer saves only the image it is showing.
        idleFramesUntil { saved().size == 1 }
        idleFramesUntil { ShadowToast.getTextOfLatestToast() == "save success" }

        viewer.findViewById<View>(R.id.btn_share)!!.performClick()
        var shared: Intent? = null
        idleFramesUntil { shared = shadowOf(viewer).nextStartedActivity; shared != null }
        // The share button starts a wrapper intent, and the actual send intent sits in its
        // EXTRA_INTENT.
        val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }

    @Test
    fun aPackGoneFromTheServerShowsItsMessage() {
        // With the pack gone, loading the screen fails.
        stub.server.avatars().clear()
        val pack = startPack()
        idleFramesUntil { pack.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = pack.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().last()
        val message = dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_message)!!.text.toString()
        // The server's status code ends the error message.
        assertTrue(message, message.endsWith("(404)"))
    }

    @Test
    fun theDetailScreenShowsOneAvatar() {
        val intent = Intent(context, MyAvatarActivity::class.java).putExtra("txId", "t0")
        val detail = Robolectric.buildActivity(MyAvatarActivity::class.java, intent).setup().get()
        // Waits until the view model has loaded, then compares it with every image of the pack in
        // style order.
        idleFramesUntil { detail.viewModel.avatars.value != null }
        assertEquals(stub.server.avatars()["t0"]!!.styles.values.flatten(), detail.viewModel.avatars.value)
    }
}
