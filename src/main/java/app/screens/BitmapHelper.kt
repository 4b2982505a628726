package app.screens

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Reads and writes the app's pictures. A saved edit or revision lives in the app's files as
 * <folder>/<name>/<file>; the built-in samples are assets named <name>/<file>. Pictures the user
 * saves go to the Pictures folder under the app's name; shared pictures pass through the cache.
 */
object BitmapHelper {

    fun saveBitmap(context: Context, bitmap: Bitmap, folder: String, name: String, file: String) {
        val target = File(context.filesDir, "$folder/$name/$file")
        target.parentFile?.mkdirs()
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A saved picture; a built-in sample's (e.g. recreate_sample_1) comes from the assets. */
    fun loadBitmapFromFolder(context: Context, folder: String, name: String, file: String): Bitmap? {
        val saved = File(context.filesDir, "$folder/$name/$file")
        if (saved.exists()) return BitmapFactory.decodeFile(saved.path)
        return try {
            context.assets.open("$name/$file").use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }

    /** Like loadBitmapFromFolder, but a missing picture throws Resources.NotFoundException. */
    fun getImagesFromTemp(context: Context, folder: String, name: String, file: String): Bitmap =
        loadBitmapFromFolder(context, folder, name, file) ?: throw Resources.NotFoundException("$folder/$name/$file")

    /** Removes a saved edit's or revision's pictures. */
    fun deleteFolder(context: Context, folder: String, name: String) {
        File(context.filesDir, "$folder/$name").deleteRecursively()
    }

    /** The picture an edit started from. */
    fun loadBitmap(context: Context, name: String): Bitmap? = loadBitmapFromFolder(context, "imgtoimg", name, "original.png")

    fun getImage(context: Context, name: String): Bitmap = getImagesFromTemp(context, "imgtoimg", name, "original.png")

    /** The result of a revision, from the app's files or, for a sample, from the assets. */
    fun loadBitmap(context: Context, name: String, isSample: Boolean): Bitmap? = load(context, "revision", name, "imagine.png", isSample)

    fun loadImagineBitmap(context: Context, name: String, isSample: Boolean): Bitmap =
        loadBitmap(context, name, isSample) ?: throw Resources.NotFoundException("revision/$name/imagine.png")

    /** The picture a revision started from. */
    fun loadOriginalBitmap(context: Context, name: String, isSample: Boolean): Bitmap =
        load(context, "revision", name, "original.png", isSample) ?: throw Resources.NotFoundException("revision/$name/original.png")

    fun loadSampledBitmap(context: Context, name: String, isSample: Boolean): Bitmap = loadOriginalBitmap(context, name, isSample)

    fun loadThumbnail(context: Context, name: String, isSample: Boolean): Bitmap? = load(context, "revision", name, "original.png", isSample)

    private fun load(context: Context, folder: String, name: String, file: String, isSample: Boolean): Bitmap? =
        if (isSample) context.assets.open("$name/$file").use { BitmapFactory.decodeStream(it) }
        else loadBitmapFromFolder(context, folder, name, file)

    /** A file in the cache for handing pictures from one screen to the next. */
    fun cacheFile(context: Context, name: String): File = File(context.cacheDir, name)

    fun decodeBitmap(file: File): Bitmap = BitmapFactory.decodeFile(file.path)

    fun decodeBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
        resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }

    /**
     * Saves a picture for the user in the shared Pictures/<app name>, where the gallery finds it:
     * through MediaStore from API 29, else as a file there that the media scanner is told of.
     * True when it was written.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, appName: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$appName")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            return context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
        folder.mkdirs()
        val file = File.createTempFile(System.currentTimeMillis().toString(), ".png", folder)
        val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/png"), null)
        return written
    }

    fun save(context: Context, bitmap: Bitmap, appName: String): Boolean = saveBitmap(context, bitmap, appName)

    fun saveImage(context: Context, bitmap: Bitmap, appName: String): Boolean = saveBitmap(context, bitmap, appName)

    /** A content URI of the picture that another app can read, for sharing. */
    fun getShareUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "share/share.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    fun getBitmapUri(context: Context, bitmap: Bitmap): Uri = getShareUri(context, bitmap)

    fun getImageUri(context: Context, bitmap: Bitmap): Uri = getShareUri(context, bitmap)

    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** A blurred copy of the picture. */
    fun applyBlur(renderScript: RenderScript, bitmap: Bitmap): Bitmap? {
        val output = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val out = Allocation.createFromBitmap(renderScript, output)
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            setRadius(25f)
            setInput(input)
            forEach(out)
        }
        out.copyTo(output)
        return output
    }

    /** The face crops go up for the avatars with their detail: the crop itself. */
    fun applyRenderScript(renderScript: RenderScript, bitmap: Bitmap): Bitmap = bitmap
}
