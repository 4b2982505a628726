/*
 * Robolectric tests that drive the avatar creation wizard end to end against a stub server:
 * choosing a sex, picking photos through the permission and picker screens, paying for a pack, and
 * uploading. start builds the activity and must run first, because step, dialog and pickPhotos all
 * read the controller and activity fields it sets. step waits for a fragment type to reach the top
 * of the back stack, and the other helpers press that fragment's controls. The @Before hook signs
 * a user up and pauses frames, so time advances only as waitFor idles the looper. The @After hook
 * removes any paying billing store.
 */
package com.selvirix.aivi.view.avatar.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.avatar.billing.AvatarBillingFragment
import app.avatar.select.AvatarSelectSexFragment
import app.avatar.upload.AvatarUploadFragment
import app.dialog.AvatarImageSelectFailDialog
import app.dialog.ConfirmDialog
import avatar.select.AvatarSelectImageFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.turn
import com.selvirix.aivi.view.tabs.avatar.signUp
import common.Sex
import org.json.JSONObject
import org.junit.After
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
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Each test builds its own activity, and the two wizard screens outside the app (permission and
 * image picker) are built by hand from the intents the wizard starts.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarCreateTest {
    /**
     * The users and avatars the tests read back live on this rule's server, and signUp registers
     * the user there.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * The id signUp returns; the paid-pack test checks that the stored avatar belongs to it.
     */
    private lateinit var uid: String
    /**
     * Kept so that tests can rotate the activity or drive its lifecycle.
     */
    private lateinit var controller: ActivityController<AvatarCreateActivity>
    /**
     * Reassigned after a rotation, because turn hands back the recreated activity.
     */
    private lateinit var activity: AvatarCreateActivity

    @Before
    fun signIn() {
        // Runs before every test, so each wizard starts with a signed-in user on the stub server.
        uid = signUp(stub.server)
        // The upload step's colour loop never ends on an error: frames come only as waitFor lets time pass.
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper, a frame of time at a round, until [done] holds. */
    private fun waitFor(done: () -> Boolean) = idleUntil {
        // About one 60 Hz frame of time per round; done is checked after each slice, so a
        // condition that never holds ends only when idleUntil gives up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        done()
    }

    /**
     * Without a store, the billing step reports that billing is unavailable, which is what the
     * unpaid test expects; resetting the store here keeps one test's paying store from reaching
     * the next.
     */
    @After
    fun unpaid() = BillingClient.setStore(null)

    /** A store that takes the payment: only tests put it in the billing stand-in's place. */
    private fun payingStore() = BillingClient.setStore { sku, purchases ->
        purchases.add(Purchase(JSONObject().put("orderId", "GPA.1").put("purchaseToken", "token-1")
            .put("productId", sku.sku).put("acknowledged", false).toString(), "signature"))
        // Answers OK after adding one unacknowledged purchase for the requested sku, so the
        // purchase counts as paid.
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    }

    /** A portrait photo on blue with [faces] skin-tone patches, as the face stand-in sees faces. */
    private fun photo(name: String, faces: Int): Uri {
        // 60 by 90 pixels, taller than wide, so the face crop has to trim height.
        val image = BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 90) for (x in 0 until 60) {
            // Patch f covers x from 5+30f up to 25+30f and y from 30 up to 60: with faces = 2, the
            // patches span x 5–24 and 35–54, and with faces = 0, no pixel is a face.
            val face = (0 until faces).any { f -> x in 5 + f * 30 until 25 + f * 30 && y in 30 until 60 }
            image.setRGB(x, y, if (face) 0xE6B496 else 0x283CA0)
        }
        // Written as a PNG into the app's cache, and handed on as a file URI, like a picked
        // gallery image.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    private inline fun <reified T : Fragment> step(): T {
        // The newest fragment is the wizard's current step; reified T lets the type check run at
        // runtime.
        waitFor { activity.supportFragmentManager.fragments.lastOrNull() is T }
        return activity.supportFragmentManager.fragments.last() as T
    }

    /** Starts the wizard as the Avatar tab's create button does (a retry carries its transaction). */
    private fun start(intent: Intent = Intent()) {
        // setup takes the activity through create, start and resume; the intent extras decide
        // whether this is a fresh run or a retry.
        controller = Robolectric.buildActivity(AvatarCreateActivity::class.java, intent).setup()
        activity = controller.get()
    }

    private fun startAndChooseSex() {
        start()
        val sex = step<AvatarSelectSexFragment>()
        // Selection may land only after a frame, so the test waits for hasSelectedSex before
        // pressing Next.
        sex.binding.maleLayout.performClick()
        waitFor { sex.hasSelectedSex }
        sex.binding.nextLayout.performClick()
    }

    /**
     * Agrees and presses Next on the photo step; TedImagePicker's own screen cannot run here, so the
     * [photos] go back as its result to the callback the wizard registered.
     */
    private fun pickPhotos(photos: List<Uri>) {
        val select = step<AvatarSelectImageFragment>()
        // Next does nothing until the agreement box is ticked, as the nextWaits test shows, so the
        // box is ticked first.
        select.binding.checkBox.performClick()
        waitFor { select.isAgreed }
        // Robolectric starts no content provider by itself; a device starts the permission library's.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // With the permission already granted, the permission screen grants at once instead of
        // asking.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        select.binding.nextButton.performClick()
        // Next starts the permission screen first, and building that screen runs its check.
        val ask = shadowOf(activity.application).nextStartedActivity
        Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup()
        var proxy: Intent? = null
        // The proxy activity is started only after the permission check passes, so the test polls
        // frame by frame until it appears.
        waitFor { proxy = shadowOf(activity.application).nextStartedActivity; proxy != null }
        val picker = Robolectric.buildActivity(ProxyActivity::class.java, proxy).setup().get()
        // The intent the proxy started stands for the picker; answering it with RESULT_OK and the
        // URI list delivers the photos to the wizard's callback.
        shadowOf(picker).receiveResult(shadowOf(activity.application).nextStartedActivity, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("EXTRA_SELECTED_URI_LIST", ArrayList(photos)))
    }

    private fun chooseFirstPackAndPay() {
        val billing = step<AvatarBillingFragment>()
        // Waits until both products have loaded.
        waitFor { billing.productAdapter?.itemCount == 2 }
        // A RecyclerView binds no view holders until it is measured and laid out, so the test lays
        // it out on a phone-sized area.
        billing.binding.rvProduct.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // Position 0 is the first pack; the paid test expects it to be avatar_pack_small.
        billing.binding.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container_root)!!.performClick()
        billing.binding.container.performClick()
    }

    /**
     * Upload errors sit in the upload fragment's child manager, so the host can be passed in; if
     * several dialogs of the type are stacked, the newest one is returned.
     */
    private fun <T : Fragment> dialog(type: Class<T>, host: FragmentManager = activity.supportFragmentManager): T {
        waitFor { host.fragments.any { type.isInstance(it) } }
        return host.fragments.filterIsInstance(type).last()
    }

    /**
     * Throws if the view has no such id, so a layout change fails the test here.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()

    @Test
    fun aPaidPackUploadsTheSingleFacePhotosAndTheServerHoldsTheAvatar() {
        // The store is set before the wizard starts, so the purchase at the end of the billing
        // step succeeds.
        payingStore()
        startAndChooseSex()
        // Twelve photos: ten with one face, one with two faces and one with none; only the ten
        // single-face photos are expected on the server.
        pickPhotos((1..10).map { photo("face$it", 1) } + photo("crowd", 2) + photo("sky", 0))
        chooseFirstPackAndPay()
        val upload = step<AvatarUploadFragment>()
        waitFor { stub.server.avatars().isNotEmpty() }
        // single also asserts that exactly one avatar was stored.
        val avatar = stub.server.avatars().values.single()
        assertEquals(uid, avatar.uid)
        assertEquals("avatar_pack_small", avatar.productName)
        assertEquals(10, avatar.uploads.size)
        // Each photo went up cropped square around its face.
        val sent = ImageIO.read(URL(avatar.uploads[0]))
        // A 60x90 photo cropped square keeps its full width, so the result is 60x60.
        assertEquals(listOf(60, 60), listOf(sent.width, sent.height))
        // The notice appears only once the upload has finished.
        waitFor { upload.binding.completeNotice.visibility == View.VISIBLE }
    }

    @Test
    fun unpaidStopsAtThePurchaseAndUploadsNothing() {
        // No paying store is set, so the purchase cannot go through.
        startAndChooseSex()
        pickPhotos((1..10).map { photo("face$it", 1) })
        chooseFirstPackAndPay()
        assertEquals("Billing is not available on this device.", dialog(ConfirmDialog::class.java).text(R.id.tv_message))
        // Checks that the wizard never reaches the upload step.
        assertTrue(activity.supportFragmentManager.fragments.none { it is AvatarUploadFragment })
        assertTrue(stub.server.avatars().isEmpty())
    }

    @Test
    fun tooFewUsablePhotosShowTheRejectedOnes() {
        startAndChooseSex()
        // Eleven photos, of which nine are usable: the crowd photo and the sky photo are rejected.
        pickPhotos((1..9).map { photo("face$it", 1) } + photo("crowd", 2) + photo("sky", 0))
        val fail = dialog(AvatarImageSelectFailDialog::class.java)
        // The count 1 matches the ten usable photos the paid run needs, less the nine usable here.
        assertEquals(activity.getString(R.string.txt_05_26, 1), fail.text(R.id.tv_message))
        // The dialog lists the two rejected photos.
        assertEquals(2, fail.requireView().findViewById<RecyclerView>(R.id.rv_fail_image)!!.adapter!!.itemCount)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AvatarBillingFragment })
        // OK opens the picker again, for the photos still missing.
        fail.click(R.id.btn_positive)
        // The first activity the picker starts is the permission screen.
        assertEquals(TedPermissionActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTurnedWizardKeepsTheChosenSexAndLeavesNoDialogBehind() {
        start()
        val sex = step<AvatarSelectSexFragment>()
        // Female rather than the helper's male, so a kept choice can be told apart from a default.
        sex.binding.femaleLayout.performClick()
        waitFor { sex.hasSelectedSex }
        sex.binding.nextLayout.performClick()
        pickPhotos((1..9).map { photo("face$it", 1) } + photo("crowd", 2) + photo("sky", 0))
        dialog(AvatarImageSelectFailDialog::class.java)

        // Rotates while the rejection dialog is still showing.
        activity = controller.turn()
        // Lets the recreated fragments settle before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Sex.FEMALE, activity.sex)
        assertTrue(activity.supportFragmentManager.fragments.any { it is AvatarSelectImageFragment })
        // The rejection dialog shown before the turn is gone afterwards.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun leavingTheUploadStepStopsItsWaitingTitleAndColourLoop() {
        // The retry extras send the wizard from the photos straight to the upload, skipping the
        // sex and billing steps.
        start(Intent().putExtra("retry", true).putExtra("txId", "t0").putExtra("productId", "avatar_pack_small"))
        // With the user gone, the server refuses the upload, which leaves the error dialog open
        // and the upload step's waiting loop running.
        stub.server.users().clear()
        pickPhotos((1..10).map { photo("face$it", 1) })
        val upload = step<AvatarUploadFragment>()
        dialog(ConfirmDialog::class.java, upload.childFragmentManager)
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Any crash from callbacks that run after destruction reaches this handler instead of the
        // runner, so it can be collected and asserted on.
        thread.setUncaughtExceptionHandler { _, e -> errors += e }
        try {
            controller.pause().stop().destroy()
            // Three seconds gives any delayed title or colour callback time to fire after destroy.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        } finally {
            // Restores the runner's handler even when teardown throws.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), errors)
        // Both fade animators are expected to be stopped once the screen is gone.
        assertFalse(upload.fadeOutAnimator.isStarted || upload.fadeInAnimator.isStarted)
    }

    @Test
    fun nextWaitsForEachAnswerAndClosingAsksFirst() {
        start()
        val sex = step<AvatarSelectSexFragment>()
        // Next before any choice is made stays on the sex step.
        sex.binding.nextLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tag_sex", activity.currentTag)
        sex.binding.femaleLayout.performClick()
        waitFor { sex.hasSelectedSex }
        assertEquals(Sex.FEMALE, activity.sex)
        sex.binding.nextLayout.performClick()
        // The agreement box is not ticked, so Next starts no picker.
        step<AvatarSelectImageFragment>().binding.nextButton.performClick()
        assertNull(shadowOf(activity.application).nextStartedActivity)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        // Declining the close prompt keeps the wizard open.
        dialog(ConfirmDialog::class.java).click(R.id.btn_negative)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // Back asks with the same kind of dialog; confirming it finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        val ask = dialog(ConfirmDialog::class.java)
        assertEquals(activity.getString(R.string.txt_07_14), ask.text(R.id.tv_message))
        ask.click(R.id.btn_positive)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUploadTheServerRefusesShowsItsMessageAndCloses() {
        // A retry, as the Avatar tab starts it, goes from the photos straight to the upload; the
        // server no longer knows the user, so it refuses.
        start(Intent().putExtra("retry", true).putExtra("txId", "t0").putExtra("productId", "avatar_pack_small"))
        stub.server.users().clear()
        pickPhotos((1..10).map { photo("face$it", 1) })
        val upload = step<AvatarUploadFragment>()
        val error = dialog(ConfirmDialog::class.java, upload.childFragmentManager)
        // The server's status code is appended in parentheses to the general error text.
        assertEquals(activity.getString(R.string.txt_00_11) + "(404)", error.text(R.id.tv_message))
        // Confirming the error closes the wizard.
        error.click(R.id.btn_positive)
        assertTrue(activity.isFinishing)
        assertTrue(stub.server.avatars().isEmpty())
    }
}
