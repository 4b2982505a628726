/*
 * Drives revision creation under Robolectric against the stub server. In the first test, a picture
 * picked from the Revision tab passes through the permission screen, the picker's result proxy and
 * the crop screen into RevisionCreateActivity. Its create button then writes a revision row and
 * opens the viewer. revisions() reads the rows straight from the DAO on the IO dispatcher, and
 * picture() writes a small PNG into the cache directory. next() polls an activity's shadow for the
 * intent it started. The other tests open the creation screen directly on that picture and check
 * how a spent ticket count refuses the request and how a later try succeeds.
 */
package com.selvirix.aivi.view.imageedit.revision

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.DebugLog
import app.databinding.BaseTextDialogBinding
import app.data.imageedit.RevisionData
import app.di.SingletonComponent
import app.dialog.ConfirmDialog
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import gun0912.tedimagepicker.TedImagePickerActivity
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.imageedit.crop.CropActivity
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity
import com.selvirix.aivi.view.tabs.revision.firstStart
import com.selvirix.aivi.view.tabs.revision.runUntil
import com.selvirix.aivi.view.tabs.revision.startOnTheRevisionTab
import com.selvirix.aivi.view.tabs.revision.tile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import java.io.File

/** The revision rows as the app keeps them. */
fun revisions(): List<RevisionData> = runBlocking(Dispatchers.IO) {
    (BaseApp.instance.generatedComponent() as SingletonComponent).revisionDao.get().getAll()
}

/** A picture the test makes: a dark square on white. */
private fun picture(): Uri {
    val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    // The black square spans pixels 16 to 48 on both axes of the 64x64 bitmap, so the picture is
    // not one flat colour.
    Canvas(bitmap).drawRect(16f, 16f, 48f, 48f, Paint().apply { color = Color.BLACK })
    // Every call writes the same file name, so a later call replaces the earlier picture under the
    // same URI.
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
    // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/**
 * FdImageDecoderShadow is registered for every test here, since both the picked picture and the
 * cropped file are decoded in these flows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FdImageDecoderShadow::class])
class RevisionCreateTest {
    /**
     * A fresh stub server per test; user() and the ticket checks read and change its users map
     * directly.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * Keyed by the uid the app stored; the !! fails the test unless a sign-up happened first,
     * through startOnTheRevisionTab or firstStart.
     */
    private fun user() = stub.server.users()[DebugLog.instance.getUid()]!!

    /** The creation screen on the picture, once it lists the models and knows the tickets. */
    private fun openCreate(intent: Intent): RevisionCreateActivity {
        val create = Robolectric.buildActivity(RevisionCreateActivity::class.java, intent).setup().get()
        // Waiting for both the model adapter and the loading value means later clicks on models
        // and reads of modelIndex do not race the model list request.
        runUntil { create.modelListAdapter != null && create.getViewModel().loading.value != null }
        return create
    }

    /**
     * Skips the tab, picker and crop steps by handing the creation screen the picture as the
     * imgUri extra, in string form.
     */
    private fun openCreateOnAPicture() = openCreate(Intent(RuntimeEnvironment.getApplication(), RevisionCreateActivity::class.java).putExtra("imgUri", picture().toString()))

    private fun RevisionCreateActivity.create() = findViewById<android.view.View>(R.id.btn_revision)!!.performClick()

    /** The next screen [activity] opens, waiting for it as long as the user would. */
    private fun next(activity: Activity): Intent {
        // peek leaves the intent queued, so the nextStartedActivity that follows consumes exactly
        // the intent that ended the wait.
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aPickedPictureBecomesANewRevisionThatTheViewerShows() {
        val (main, tab) = startOnTheRevisionTab()
        // The ticket count is read before anything is spent, so the check after creation can
        // expect exactly one fewer.
        val tickets = user().controlNetTicket
        // The picker's permission check must see the image permission granted, and its provider
        // must exist, as it would on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        tab.tile(0).binding.btnAdd.performClick()
        // The picker checks its permission, then opens its own screen behind a result proxy;
        // that screen cannot run here, so the proxy gets the test's picture as its result.
        Robolectric.buildActivity(TedPermissionActivity::class.java, next(main)).setup()
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, next(main)).setup().get()
        val picker = next(proxy)
        assertEquals(TedImagePickerActivity::class.java.name, picker.component!!.className)
        // Answering the picker's intent with RESULT_OK and the picture under EXTRA_SELECTED_URI is
        // what sends the main screen on to the crop screen.
        shadowOf(proxy).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("EXTRA_SELECTED_URI", picture()))
        val cropIntent = next(main)
        // The crop screen must be asked with type 1 in this flow.
        assertEquals(1, cropIntent.getIntExtra("type", 0))
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropIntent).setup().get()
        shadowOf(crop).clickMenuItem(R.id.menu_next)
        val create = openCreate(next(crop))
        val models = create.findViewById<RecyclerView>(R.id.rv_model_list)!!
        assertEquals(listOf("Canny", "Hed", "Scribble"), create.revisionModelList.map { it.modelId })
        // The list binds its rows after layout, so the holder at position 1 is awaited before it
        // is clicked.
        runUntil { models.findViewHolderForAdapterPosition(1) != null }
        models.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        create.findViewById<android.view.View>(R.id.btn_model_detail)!!.performClick()
        assertEquals("https://app.example/guide-revision/#Hed", next(create).getStringExtra("url"))
        // Position 1 (Hed) gives modelIndex 2 here, so the view model's index and the adapter
        // position differ by one.
        assertEquals(2, create.getViewModel().modelIndex)
        create.findViewById<TextView>(R.id.et_prompt)!!.text = "a house"
        create.create()
        val viewerIntent = next(create)
        assertEquals(RevisionViewerActivity::class.java.name, viewerIntent.component!!.className)
        val fileName = viewerIntent.getStringExtra("fileName")!!
        // The viewer intent can arrive before the row is written, so the test polls for the row
        // carrying the viewer's file name.
        runUntil { revisions().any { it.fileName == fileName } }
        val row = revisions().single { it.fileName == fileName }
        assertEquals("Hed" to "a house", row.controlnetModel to row.prompt)
        assertEquals(tickets - 1, user().controlNetTicket)
        val viewer = Robolectric.buildActivity(RevisionViewerActivity::class.java, viewerIntent).setup().get()
        // The viewer fills its fields asynchronously; once the model text shows Hed, the image and
        // prompt are checked.
        runUntil { viewer.binding.modelText.text == "Hed" }
        assertNotNull(viewer.binding.imagineImage.drawable)
        assertEquals("a house", viewer.binding.promptText.text.toString())
    }

    @Test
    fun withNoTicketLeftTheQuotaMessageShowsNoRowIsAddedAndThePanelComesBack() {
        // Signs the user up so that user() has a record, without opening the tab.
        firstStart()
        val create = openCreateOnAPicture()
        val panel = create.findViewById<android.view.View>(R.id.container_bottom)!!
        val root = panel.parent as android.view.View
        val picture = create.findViewById<android.view.View>(R.id.scroll_view)!!
        // Tickets are emptied only after the screen has loaded, so the refusal comes from the
        // create click itself.
        user().controlNetTicket = 0
        val rows = revisions().size
        create.create()
        var dialog: ConfirmDialog? = null
        // Polled until the dialog's view exists, because the message is read through that view's
        // binding.
        runUntil { dialog = create.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull(); dialog?.view != null }
        val text = DataBindingUtil.getBinding<BaseTextDialogBinding>(dialog!!.requireView())!!.messageText.text
        assertEquals(create.getString(R.string.txt_revision_quota), text.toString())
        assertEquals(rows, revisions().size)
        // No screen was started, so the refusal leaves the user on the creation screen.
        assertEquals(null, shadowOf(create).nextStartedActivity)
        dialog!!.dismiss()
        // The picture, the models and the prompt are back: the user changes the request and tries again.
        runUntil { panel.bottom == root.height }
        assertTrue(panel.top < root.height && picture.height > 0)
        val models = create.findViewById<RecyclerView>(R.id.rv_model_list)!!
        runUntil { models.findViewHolderForAdapterPosition(2) != null }
        // Position 2 is Scribble in the Canny, Hed, Scribble order checked in the first test.
        models.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        create.findViewById<TextView>(R.id.et_prompt)!!.text = "a boat"
        // One ticket is restored so the second attempt succeeds, and its row must carry the new
        // model and prompt.
        user().controlNetTicket = 1
        create.create()
        val fileName = next(create).getStringExtra("fileName")!!
        runUntil { revisions().any { it.fileName == fileName } }
        assertEquals("Scribble" to "a boat", revisions().single { it.fileName == fileName }.let { it.controlnetModel to it.prompt })
    }

    @Test
    fun withoutATicketAtTheStartTheScreenWaitsForTheResult() {
        firstStart()
        // Tickets are at zero before the screen opens, yet it still loads and selects the first
        // model, index 1.
        user().controlNetTicket = 0
        val create = openCreateOnAPicture()
        assertEquals(1, create.getViewModel().modelIndex)
        // Restoring a ticket after loading is enough for the create click to go through.
        user().controlNetTicket = 1
        create.create()
        val fileName = next(create).getStringExtra("fileName")!!
        runUntil { revisions().any { it.fileName == fileName } }
        // The generated image lands under files/revision/<fileName>/imagine.png.
        assertTrue(File(create.filesDir, "revision/$fileName/imagine.png").isFile)
    }
}
