/*
 * Runs an image crop screen. It reads a source uri and crop options from a bundle extra, then
 * loads the image into the CropImageView. Before loading it may first ask for camera or storage
 * permission, or open a picker when no source was given. Loading and cropping report back through
 * the view's two completion callbacks, which are attached in onStart and cleared in onStop. A
 * finished crop, or the untouched source when skipCrop is set, is passed as a string extra to one
 * of two follow-up screens chosen by the "type" extra. Load, crop or permission failures set
 * RESULT_CANCELED and finish.
 */
package com.selvirix.aivi.view.imageedit.crop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.selvirix.aivi.R
import com.selvirix.aivi.util.view.cropper.CropImageOptions
import com.selvirix.aivi.util.view.cropper.CropImageView
import com.selvirix.aivi.view.base.BaseViewModel
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity
import n5.BaseActivity
import app.databinding.CropBaseBinding
import z4.ImageSourceUtils
import java.io.File
import java.io.IOException

class CropActivity : BaseActivity(), CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {
    /**
     * Source image, taken from the bundle in onCreate or replaced by the picker or camera result
     * in onActivityResult.
     */
    private var imageUri: Uri? = null
    /**
     * Options from the launching bundle; later code dereferences them with !!, so a bundle without
     * options makes image-load callbacks and the next menu item throw.
     */
    private var cropOptions: CropImageOptions? = null
    override val viewModel: BaseViewModel by viewModels<CropViewModel>()
    override val layoutId = R.layout.activity_crop
    /**
     * Picks the follow-up screen: 0 (also the default when the extra is absent) opens
     * PaintingActivity, 1 opens RevisionCreateActivity, any other value makes openNextActivity do
     * nothing.
     */
    private var sourceType = 0

    @SuppressLint("SimpleDateFormat")
    override fun readIntentExtras() {
        sourceType = intent.getIntExtra("type", 0)
    }

    override fun initViews() {}
    override fun initListeners() {}
    override fun setupToolbar() {
        val toolbar = (binding as CropBaseBinding).toolbar
        setSupportToolbar(toolbar)
    }

    private fun openNextActivity(uri: Uri?) {
        when (sourceType) {
            0 -> {
                val intent = Intent(
                    this@CropActivity,
                    PaintingActivity::class.java
                )
                // A null uri is sent as the text "null", because toString on a nullable receiver
                // does not throw; this screen stays open under the next one.
                intent.putExtra("imgUri", uri.toString())
                startActivity(intent)
            }
            1 -> {
                val intent = Intent(this, RevisionCreateActivity::class.java)
                intent.putExtra("imgUri", uri.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Reports a cancel to whoever started this screen for a result, then closes it.
     */
    private fun cancelCrop() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSetImageUriComplete(
        view: CropImageView?,
        uri: Uri,
        error: Exception?
    ) {
        // After a successful load, the preset crop rectangle and rotation from the options are
        // applied on top of the loaded image. A picture that cannot be loaded ends the crop.
        if (error == null) {
            // The rectangle is applied only when the options carry one; otherwise the view keeps
            // its own default crop window.
            if (cropOptions!!.cropRect != null) {
                val cropImage: CropImageView = (binding as CropBaseBinding).cropImage
                cropImage.cropRect = cropOptions!!.cropRect
            }
            // Negative values mean no preset rotation; a value such as 90 turns the loaded image
            // by 90 degrees.
            if (cropOptions!!.rotationDegrees > -1) {
                val cropImage: CropImageView = (binding as CropBaseBinding).cropImage
                cropImage.setRotatedDegrees(cropOptions!!.rotationDegrees)
            }
        } else {
            cancelCrop()
        }
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // A crop that could not be written has no uri and ends the crop.
        if (result.uri != null) openNextActivity(result.uri) else cancelCrop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_crop, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_next -> {
                // With skipCrop the original source uri goes forward as is and no crop task runs.
                if (cropOptions!!.skipCrop) {
                    openNextActivity(imageUri)
                } else {
                    var outputUri = cropOptions!!.outputUri
                    // Without an output target a temp file is made in the app cache, named
                    // "cropped" plus a generated part plus an extension; JPEG gives .jpg, PNG
                    // gives .png, and any other format gives .webp.
                    if (outputUri == null || outputUri == Uri.EMPTY) {
                        try {
                            val ext =
                                if (cropOptions!!.outputFormat === Bitmap.CompressFormat.JPEG) ".jpg" else if (cropOptions!!.outputFormat === Bitmap.CompressFormat.PNG) ".png" else ".webp"
                            outputUri =
                                Uri.fromFile(File.createTempFile("cropped", ext, cacheDir))
                        } catch (e: IOException) {
                            // The IOException is rethrown unchecked and not caught anywhere here.
                            throw RuntimeException(
                                "Failed to create temp file for output image",
                                e
                            )
                        }
                    }
                    val cropImage = (binding as CropBaseBinding).cropImage
                    val outputFormat = cropOptions!!.outputFormat
                    val outputCompressQuality = cropOptions!!.outputCompressQuality
                    val outputRequestWidth = cropOptions!!.outputRequestWidth
                    val outputRequestHeight = cropOptions!!.outputRequestHeight
                    val outputRequestSizeOptions = cropOptions!!.outputRequestSizeOptions
                    // The crop result is delivered to the complete listener, so it must be set first
                    if (cropImage.onCropImageCompleteListener == null) {
                        throw IllegalArgumentException("mOnCropImageCompleteListener is not set")
                    }
                    // Size, size mode, target, format and quality all come from cropOptions; this
                    // call does not wait for the result.
                    cropImage.startCropWorkerTask(
                        outputRequestWidth,
                        outputRequestHeight,
                        outputRequestSizeOptions,
                        outputUri,
                        outputFormat,
                        outputCompressQuality
                    )
                }
            }
            android.R.id.home -> finish()
        }
        // The superclass still sees every item, including home after finish has been called.
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only results for request code 200 are handled; others are ignored.
        if (requestCode == 200) {
            if (resultCode == RESULT_CANCELED) {
                cancelCrop()
            }
            if (resultCode == RESULT_OK) {
                // Because && binds tighter than ||, this is a camera shot when the intent is
                // missing, has no data, or carries the capture action; its uri then comes from
                // createCaptureImageUri instead of the intent.
                val isCamera =
                    intent == null || intent.data == null || intent.action != null && intent.action.equals(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                imageUri = if (isCamera) ImageSourceUtils.createCaptureImageUri(this) else intent!!.data!!
                // When storage permission is needed, loading waits for the grant handled under
                // request code 201.
                if (ImageSourceUtils.needsStoragePermission(this, imageUri!!)) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        201
                    )
                } else {
                    val cropImage = (binding as CropBaseBinding).cropImage
                    cropImage.setImageUriAsync(imageUri)
                }
            }
        }
    }

    /**
     * Back runs the default handling and also reports a cancel to the caller.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cancelCrop()
    }

    @SuppressLint("NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without this bundle makes the !! below throw.
        val bundle = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
        imageUri = bundle!!.getParcelable("CROP_IMAGE_EXTRA_SOURCE")
        cropOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS")
        // Loading and permission requests happen only on a fresh start, not when the screen is
        // recreated with saved state.
        if (savedInstanceState == null) {
            if (imageUri == null || imageUri == Uri.EMPTY) {
                // The camera permission is asked first under code 2011; the picker opens only
                // after that request returns.
                if (ImageSourceUtils.needsCameraPermission(this)) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        2011
                    )
                } else {
                    ImageSourceUtils.startPickImageActivity(this)
                }
            } else if (ImageSourceUtils.needsStoragePermission(this, imageUri!!)) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    201
                )
            } else {
                val cropImage = (binding as CropBaseBinding).cropImage
                cropImage.setImageUriAsync(imageUri)
            }
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Falls back to the string resource when options are absent or their title is null or
            // empty.
            val title =
                if (cropOptions == null || cropOptions!!.activityTitle == null || cropOptions!!.activityTitle!!.isEmpty()) resources.getString(
                    R.string.crop_image_activity_title
                ) else cropOptions!!.activityTitle
            actionBar.title = title
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 201) {
            // Loading resumes only when a source uri is stored and the first permission was
            // granted; otherwise a toast is shown and the crop is cancelled.
            if (imageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val cropImage = (binding as CropBaseBinding).cropImage
                cropImage.setImageUriAsync(imageUri)
            } else {
                Toast.makeText(
                    this,
                    R.string.crop_image_activity_no_permissions,
                    Toast.LENGTH_LONG
                ).show()
                cancelCrop()
            }
        }
        // For 2011, ImageSourceUtils.startPickImageActivity runs whatever the grant result.
        if (requestCode == 2011) {
            ImageSourceUtils.startPickImageActivity(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both callbacks are attached on every start, so load and crop results reach this activity
        // only while it is visible.
        val cropImage = (binding as CropBaseBinding).cropImage
        cropImage.setOnSetImageUriCompleteListener(this)
        cropImage.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        val cropImage = (binding as CropBaseBinding).cropImage
        // Cleared on stop to match onStart, so the view holds no reference to this activity while
        // stopped.
        cropImage.setOnSetImageUriCompleteListener(null)
        cropImage.setOnCropImageCompleteListener(null)
    }
}
