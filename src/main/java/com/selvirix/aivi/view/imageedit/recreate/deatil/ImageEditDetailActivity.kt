/*
 * Shows one saved image-edit result as original, generated and mask bitmaps, keyed by the
 * "fileName" extra, and lets the user delete it. initData must run before initView and
 * processImage, which read fileName; fileName stays unset when the extra is missing. processImage
 * posts the stored prompt to promptResult from an IO coroutine, the delete action posts true to
 * deleteResult after clearing storage, and observeData attaches observers to both. Back and the
 * toolbar home button follow the same fromList rule.
 */
package com.selvirix.aivi.view.imageedit.recreate.deatil

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.avatar.upload.DownloadClickListener
import avatar.select.ActionClickListener
import avatar.select.DelegatingClickListener
import app.di.BaseBindingActivity
import app.callback.ActivityCallback
import app.databinding.BaseImagineBinding
import app.di.FragmentObserver
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImageEditDetailActivity : BaseBindingActivity<BaseImagineBinding, ImageEditDetailViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_image_edit_detail
    override val viewModel: ImageEditDetailViewModel by viewModels()
    lateinit var fileName: String
    /**
     * When true, leaving just finishes; otherwise MainActivity is started with
     * FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of it, and
     * then this one finishes.
     */
    var fromList = false
    lateinit var originalBitmap: Bitmap
    lateinit var imagineBitmap: Bitmap
    lateinit var maskBitmap: Bitmap

    override fun initData() {
        intent.getStringExtra("fileName")?.let { fileName = it }
        fromList = intent.getBooleanExtra("fromList", false)
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromList) {
                    finish()
                } else {
                    val intent = Intent(this@ImageEditDetailActivity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() = with(binding) {
        setSupportActionBar(toolbar)

        // Only Resources.NotFoundException is caught; if one load fails, the bitmaps and image
        // views after it stay unset.
        try {
            originalBitmap = BitmapHelper.getImage(this@ImageEditDetailActivity, fileName)
            // Read with the same "imgtoimg" key and fileName that the delete action later passes
            // to deleteFolder.
            imagineBitmap = BitmapHelper.getImagesFromTemp(
                this@ImageEditDetailActivity,
                "imgtoimg",
                fileName,
                "imagine.png"
            )
            maskBitmap = BitmapHelper.getImagesFromTemp(this@ImageEditDetailActivity, "imgtoimg", fileName, "mask.png")

            originalImage.setImageBitmap(originalBitmap)
            imagineImage.setImageBitmap(imagineBitmap)
            maskImage.setImageBitmap(maskBitmap)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        downloadButton.setOnClickListener(DownloadClickListener(this@ImageEditDetailActivity, 1))
        shareButton.setOnClickListener(ActionClickListener(this@ImageEditDetailActivity, 2))
        continueButton.setOnClickListener(DelegatingClickListener(this@ImageEditDetailActivity, 1))
    }

    override fun observeData() {
        viewModel.deleteResult.observe(this@ImageEditDetailActivity, ActivityCallback(this@ImageEditDetailActivity, 2))
        viewModel.promptResult.observe(this@ImageEditDetailActivity, FragmentObserver(this@ImageEditDetailActivity, 1))
    }

    override fun processImage() {
        // viewModel and fileName are read into locals before the coroutine starts; postValue is
        // used because the work runs on Dispatchers.IO, and a missing row posts null.
        val model = viewModel
        val name = fileName
        model.viewModelScope.launch(Dispatchers.IO) {
            model.promptResult.postValue(model.recreateDao.getByFileName(name)?.prompt)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_edit_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (fromList) {
                    finish()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }

            R.id.menu_delete -> showAlertDialog(
                title = getString(R.string.txt_08_04),
                message = getString(R.string.txt_08_05),
                isAction = true
            ) {
                // Runs only when the dialog returns true. The DAO row is deleted before the
                // folder, and deleteResult is posted only after both finish, so if either throws
                // the observer never sees true.
                if (it) {
                    val model = viewModel
                    val name = fileName
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.recreateDao.deleteByFileName(name)
                        BitmapHelper.deleteFolder(this@ImageEditDetailActivity, "imgtoimg", name)
                        model.deleteResult.postValue(true)
                    }
                }
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }
}
