/*
 * Robolectric tests of the picture-recreate flow: from the Recreate tab's add entry through the
 * permission and picker screens, then cropping, painting a mask and entering a prompt, to the
 * detail screen of the new edit. Further tests cover the detail screen's actions, the prompt
 * screen's empty-prompt and timeout handling, and the painting tools. Robolectric does not start
 * the screens an activity launches, so next waits frames until an intent is started, and each test
 * builds the target activity from it. recreate chains these steps, and the stub server records
 * each edit request's retry flag in editRetries.
 */
package com.selvirix.aivi.view.imageedit.recreate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.ConfirmDialog
import app.recreate.RecreateFragment
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import gun0912.tedimagepicker.TedImagePickerActivity
import com.selvirix.aivi.MediaStoreStandIn
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.revision.FdImageDecoderShadow
import com.selvirix.aivi.StubServerRule
import com.selvirix.aivi.view.imageedit.crop.CropActivity
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity
import com.selvirix.aivi.view.base.dp
import com.selvirix.aivi.view.main.MainActivity
import com.selvirix.aivi.view.tabs.recreate.firstStart
import com.selvirix.aivi.view.tabs.recreate.firstStartOnTheRecreateTab
import com.selvirix.aivi.view.tabs.recreate.framesUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FdImageDecoderShadow::class])
class RecreateFlowTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * A getter, so each use reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun next(activity: Activity): Intent {
        // Peeks first, so the intent is not consumed while polling; the next line then takes it.
        framesUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** A 40x30 picture in the app's files, as the user's gallery would hand it over. */
    private fun picture(): Uri {
        val file = File(app.filesDir, "picked.png")
        // 40 by 30 pixels, wider than tall, so the crop step has something to square.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The add entry opens the picker (its permission step, then its screen), which hands back [uri]. */
    private fun pick(main: MainActivity, tab: RecreateFragment, uri: Uri): Intent {
        // The permission is granted and the permission library's provider is set up, so its screen
        // grants at once, as on a device.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        val list = tab.binding.recyclerView
        // Laid out so that the first row, which holds the add button, gets a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_add)!!.performClick()
        Robolectric.buildActivity(TedPermissionActivity::class.java, next(main)).setup()
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, next(main)).setup().get()
        val picker = next(proxy)
        assertEquals(TedImagePickerActivity::class.java.name, picker.component!!.className)
        // The picker returns one URI under EXTRA_SELECTED_URI.
        shadowOf(proxy).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("EXTRA_SELECTED_URI", uri))
        // Once the pick is delivered, the main activity starts the crop screen.
        return next(main)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /** The drawing view draws a frame (Robolectric draws none by itself). */
    private fun drawFrame(painting: PaintingActivity) =
        painting.binding.drawingView.draw(Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)))

    private fun stroke(painting: PaintingActivity) {
        val view = painting.binding.drawingView
        // One stroke from (60, 60) to (120, 100), lifted where it ends.
        touch(view, MotionEvent.ACTION_DOWN, 60f, 60f)
        touch(view, MotionEvent.ACTION_MOVE, 120f, 100f)
        touch(view, MotionEvent.ACTION_UP, 120f, 100f)
        drawFrame(painting)
    }

    /** From the Recreate tab's add entry to the detail screen of the new edit; returns the detail's intent. */
    private fun recreate(prompt: String): Intent {
        val (main, tab) = firstStartOnTheRecreateTab()
        val toCrop = pick(main, tab, picture())
        assertEquals(CropActivity::class.java.name, toCrop.component!!.className)
        assertEquals(0, toCrop.getIntExtra("type", -1))
        val crop = Robolectric.buildActivity(CropActivity::class.java, toCrop).setup().get()
        // Lets the crop screen finish loading the picture before Next is pressed.
        idle()
        shadowOf(crop).clickMenuItem(R.id.menu_next)
        val toPainting = next(crop)
        val cropped = BitmapFactory.decodeFile(Uri.parse(toPainting.getStringExtra("imgUri")).path)
        // The 40x30 picture is cropped to a square of its shorter side, 30 by 30.
        assertEquals(30, cropped.width)
        assertEquals(30, cropped.height)

        val painting = Robolectric.buildActivity(PaintingActivity::class.java, toPainting).setup().get()
        // A stroke is needed: saving with nothing drawn shows a dialog instead of going on.
        stroke(painting)
        painting.binding.saveButton.performClick()
        val toPrompt = next(painting)
        assertEquals(ImageEditPromptActivity::class.java.name, toPrompt.component!!.className)

        val screen = Robolectric.buildActivity(ImageEditPromptActivity::class.java, toPrompt).setup().get()
        // The prompt screen is used only after it reports that its ad failed to load.
        framesUntil { screen.isAdLoadFailed }
        submit(screen, prompt)
        return next(screen)
    }

    @Test
    fun aFullRunEndsWithANewRowThreeFilesAndTheDetailScreenShowingThePrompt() {
        val toDetail = recreate("a red hat")
        assertEquals(ImageEditDetailActivity::class.java.name, toDetail.component!!.className)
        val name = toDetail.getStringExtra("fileName")!!
        val folder = File(app.filesDir, "imgtoimg/$name")
        // Each edit gets a folder named by its fileName under imgtoimg, holding the source
        // picture, the mask and the result.
        assertEquals(setOf("original.png", "mask.png", "imagine.png"), folder.list()!!.toSet())
        val detail = Robolectric.buildActivity(ImageEditDetailActivity::class.java, toDetail).setup().get()
        framesUntil { detail.binding.promptText.text.toString() == "a red hat" }
        // The DAO is queried off the main thread, and runBlocking waits for the row.
        assertEquals("a red hat", runBlocking(Dispatchers.IO) { detail.viewModel.recreateDao.getByFileName(name)?.prompt })
        // One edit request, sent without the retry flag.
        assertEquals(listOf("false"), stub.server.editRetries)
    }

    @Test
    fun theDetailScreenDownloadsSharesContinuesAndDeletes() {
        val toDetail = recreate("a red hat")
        val name = toDetail.getStringExtra("fileName")!!
        val detail = Robolectric.buildActivity(ImageEditDetailActivity::class.java, toDetail).setup().get()
        detail.binding.downloadButton.performClick()
        // Download saves the result to the gallery once and confirms with a toast.
        assertEquals(1, MediaStoreStandIn.pictures().size)
        assertEquals(app.getString(R.string.txt_08_06), ShadowToast.getTextOfLatestToast())

        detail.binding.shareButton.performClick()
        val chooser = next(detail)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared stream has to open and decode as an image.
        assertTrue(app.contentResolver.openInputStream(shared)!!.use { BitmapFactory.decodeStream(it) } != null)

        detail.binding.continueButton.performClick()
        val again = next(detail)
        assertEquals(PaintingActivity::class.java.name, again.component!!.className)
        // Only checks that the painting screen starts from the continue intent.
        Robolectric.buildActivity(PaintingActivity::class.java, again).setup()

        shadowOf(detail).clickMenuItem(R.id.menu_delete)
        confirm(detail, app.getString(R.string.txt_08_05))
        framesUntil { detail.isFinishing }
        // The database row and the files folder are both deleted.
        assertTrue(runBlocking(Dispatchers.IO) { detail.viewModel.recreateDao.getAll() }.none { it.fileName == name })
        assertFalse(File(app.filesDir, "imgtoimg/$name").exists())
    }

    /** Waits for the confirm dialog with [message] and confirms it. */
    private fun confirm(activity: FragmentActivity, message: String) {
        var dialog: ConfirmDialog? = null
        framesUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().lastOrNull()
            // Waits until the newest dialog has a view, because its text can be read only after
            // the view exists.
            dialog?.view != null
        }
        val view = dialog!!.requireView()
        assertEquals(message, view.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        view.findViewById<View>(R.id.btn_positive)!!.performClick()
    }

    /** The prompt screen as the painting screen leaves it: the picture and its mask in the cache. */
    private fun promptScreen(): ImageEditPromptActivity {
        val picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val mask = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // The prompt screen reads the picture and mask from the cache under these names, which the
        // painting screen leaves behind.
        File(app.cacheDir, "processOriginal.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(app.cacheDir, "processMask.png").outputStream().use { mask.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Built without extras, because the files above are its input.
        val screen = Robolectric.buildActivity(ImageEditPromptActivity::class.java).setup().get()
        framesUntil { screen.isAdLoadFailed }
        return screen
    }

    private fun submit(screen: ImageEditPromptActivity, prompt: String) {
        screen.binding.inputEdit.setText(prompt)
        // Tapping the body layout submits the prompt.
        screen.binding.bodyLayout.performClick()
    }

    @Test
    fun thePromptScreenRefusesAnEmptyPromptAndRetriesA408OnceBeforeAsking() {
        firstStart()
        val screen = promptScreen()
        // A prompt of only spaces counts as empty: the screen shows a message and sends no
        // request.
        submit(screen, "   ")
        confirm(screen, app.getString(R.string.txt_07_08))
        assertTrue(stub.server.editRetries.isEmpty())

        // With one timed-out edit, the screen retries once on its own with the retry flag and
        // succeeds, so the flags read false, true.
        stub.server.timeOutEdits(1)
        submit(screen, "sky")
        assertEquals(ImageEditDetailActivity::class.java.name, next(screen).component!!.className)
        assertEquals(listOf("false", "true"), stub.server.editRetries)

        // With two timeouts, both the first try and the automatic retry fail, so the screen asks;
        // confirming sends one more request with the flag set, which appends false, true, true.
        stub.server.timeOutEdits(2)
        val again = promptScreen()
        submit(again, "sky")
        confirm(again, app.getString(R.string.txt_07_18))
        assertEquals(ImageEditDetailActivity::class.java.name, next(again).component!!.className)
        assertEquals(listOf("false", "true", "false", "true", "true"), stub.server.editRetries)
    }

    @Test
    fun thePaintingToolsDrawEraseClearAndSizeTheBrush() {
        val painting = Robolectric.buildActivity(PaintingActivity::class.java,
            Intent(app, PaintingActivity::class.java).putExtra("imgUri", picture().toString())).setup().get()
        val tools = painting.binding
        val view = tools.drawingView
        // Saving before anything is drawn shows this dialog instead of going on.
        tools.saveButton.performClick()
        confirm(painting, "그려야합니다.")

        stroke(painting)
        assertTrue(painting.hasDrawing)
        // The guide button switches the tools to the eraser.
        tools.guideButton.performClick()
        assertTrue(tools.eraserButton.isSelected && !tools.brushButton.isSelected && view.eraserMode)
        stroke(painting)
        // Eraser strokes are stored as paths too, so two strokes give two paths.
        assertEquals(2, view.drawnPaths.size)
        tools.brushButton.performClick()
        assertTrue(tools.brushButton.isSelected && !view.eraserMode)

        // Slider progress is the brush width in dp: 40 gives 40 dp for both the brush and its
        // preview.
        tools.brushWidthBar.progress = 40
        assertEquals(40f.dp.toFloat(), view.brushWidth)
        assertEquals(40f.dp, tools.brushPreview.layoutParams.width)

        tools.clearButton.performClick()
        // A frame is drawn after clearing, before the paths and the drawing flag are checked.
        drawFrame(painting)
        assertTrue(view.drawnPaths.isEmpty() && !painting.hasDrawing)
    }
}
