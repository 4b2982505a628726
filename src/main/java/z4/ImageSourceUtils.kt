package z4

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File

/**
 * Where the crop screen gets a picture from when it was started without one (the gallery or the
 * camera), and which permissions that takes.
 */
object ImageSourceUtils {
    /** Where a camera capture is written. */
    fun createCaptureImageUri(context: Context): Uri =
        Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, "pickImageResult.jpeg"))

    /** True when the picture cannot be read without asking for the storage permission first. */
    fun needsStoragePermission(context: Context, uri: Uri): Boolean {
        if (Build.VERSION.SDK_INT < 23 ||
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) return false
        return try {
            context.contentResolver.openInputStream(uri)?.close()
            false
        } catch (e: Exception) {
            true
        }
    }

    /** True when the app declares the camera permission but has not been granted it yet. */
    fun needsCameraPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 23) return false
        val declared = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            ?.contains(Manifest.permission.CAMERA) == true
        return declared && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /** Lets the user pick a picture from the gallery or take one; the result comes back as 200. */
    fun startPickImageActivity(activity: Activity) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, createCaptureImageUri(activity))
        val chooser = Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        activity.startActivityForResult(chooser, 200)
    }
}
