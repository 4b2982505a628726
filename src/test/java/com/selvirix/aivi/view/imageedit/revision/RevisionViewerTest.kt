/*
 * Checks RevisionViewerActivity on a revision prepared by hand. openSaved writes a red
 * original.png and a blue imagine.png into files/revision/r1, inserts the matching row through the
 * DAO and opens the viewer with fromList set. It waits until the model text shows the row was
 * read. The tests save the shown image to the gallery, delete only after confirmation, and retry,
 * which must reopen the creation screen on the same original picture.
 */
package com.selvirix.aivi.view.imageedit.revision

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import app.databinding.BaseTextDialogBinding
import app.data.imageedit.RevisionData
import app.di.SingletonComponent
import app.dialog.ConfirmDialog
import com.selvirix.aivi.MediaStoreStandIn
import com.selvirix.aivi.R
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity
import com.selvirix.aivi.view.tabs.revision.firstStart
import com.selvirix.aivi.view.tabs.revision.runUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RevisionViewerTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Getters, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val folder get() = File(app.filesDir, "revision/r1")

    /** A revision the user made earlier, as the creation screen leaves it, open in the viewer. */
    private fun openSaved(): RevisionViewerActivity {
        folder.mkdirs()
        // Two distinct solid colours let later checks tell the original (red) from the generated
        // image (blue).
        for ((file, colour) in listOf("original.png" to Color.RED, "imagine.png" to Color.BLUE)) {
            val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            File(folder, file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The row's file name matches the folder name, which is how the viewer's files and row
        // belong together.
        runBlocking(Dispatchers.IO) {
            (BaseApp.instance.generatedComponent() as SingletonComponent).revisionDao.get().insert(RevisionData("r1", "a cat", "Canny", 0))
        }
        val intent = Intent(app, RevisionViewerActivity::class.java).putExtra("fileName", "r1").putExtra("fromList", true)
        val viewer = Robolectric.buildActivity(RevisionViewerActivity::class.java, intent).setup().get()
        runUntil { viewer.binding.modelText.text == "Canny" }
        return viewer
    }

    /**
     * Opens the delete menu item and answers the confirm dialog: the positive button when confirm
     * is true, otherwise the negative one.
     */
    private fun RevisionViewerActivity.confirmDelete(confirm: Boolean) {
        shadowOf(this).clickMenuItem(R.id.menu_delete)
        var dialog: ConfirmDialog? = null
        // Polled until the dialog's view exists, since its buttons come from that view's binding.
        runUntil { dialog = supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull(); dialog?.view != null }
        val buttons = DataBindingUtil.getBinding<BaseTextDialogBinding>(dialog!!.requireView())!!
        (if (confirm) buttons.positiveButton else buttons.negativeButton).performClick()
    }

    @Test
    fun saveWritesTheShownRevisionToTheGallery() {
        val viewer = openSaved()
        viewer.binding.shareButton.performClick()
        // The single gallery picture must equal, pixel for pixel via sameAs, the bitmap the viewer
        // shows.
        assertTrue(MediaStoreStandIn.pictures().single().sameAs(viewer.getImagineBitmap()))
        assertEquals(app.getString(R.string.txt_08_06), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteRemovesTheRowAndFilesOnlyWhenConfirmed() {
        val viewer = openSaved()
        viewer.confirmDelete(false)
        // Idling lets any work queued by the cancel run before the check that nothing was removed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(revisions().any { it.fileName == "r1" } && folder.exists() && !viewer.isFinishing)

        viewer.confirmDelete(true)
        // Confirming finishes the viewer; the row and folder are checked only after that.
        runUntil { viewer.isFinishing }
        assertTrue(revisions().none { it.fileName == "r1" })
        assertFalse(folder.exists())
    }

    @Test
    fun retryReopensCreationOnTheSamePicture() {
        // The creation screen needs a signed-up user to load its models.
        firstStart()
        val viewer = openSaved()
        viewer.binding.avatarButton.performClick()
        var next: Intent? = null
        // The start happens asynchronously, so the shadow is polled until an intent appears.
        runUntil { next = shadowOf(viewer).nextStartedActivity; next != null }
        assertEquals(RevisionCreateActivity::class.java.name, next!!.component!!.className)
        assertEquals("r1", next!!.getStringExtra("fileName"))
        val create = Robolectric.buildActivity(RevisionCreateActivity::class.java, next).setup().get()
        // A red pixel at (0,0) shows the creation screen loaded original.png rather than
        // imagine.png.
        assertEquals(Color.RED, create.getOriginalImage().getPixel(0, 0))
        assertNotNull(create.findViewById<android.widget.ImageView>(R.id.iv_original)!!.drawable)
    }
}
