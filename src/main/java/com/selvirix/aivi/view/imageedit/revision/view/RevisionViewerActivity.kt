/*
 * Shows a saved revision as two images, an original and an imagined bitmap, which BitmapHelper
 * loads using the file name passed in the launching intent. initData reads the intent extras and
 * registers back handling. initViews loads the bitmaps and wires up the buttons. onReady queries
 * revisionDao on the IO dispatcher and posts the row to revisionResult, where
 * RevisionResultObserver receives it. Deleting from the menu first asks for confirmation, then
 * removes the row by file name on IO and posts true to deleteResult for DeleteResultObserver.
 * initViews, onReady and the delete action all read fileName, so initData must run before them.
 */
package com.selvirix.aivi.view.imageedit.revision.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarActionClickListener
import base.ActionClickListener
import base.BaseActivity
import base.DeleteResultObserver
import base.RevisionResultObserver
import com.selvirix.aivi.R
import com.selvirix.aivi.view.main.MainActivity
import app.databinding.ActivityRevisionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.screens.BitmapHelper
import app.avatar.select.MultiClickListener

class RevisionViewerActivity : BaseActivity<ActivityRevisionBinding, RevisionViewerViewModel>() {
    // Its accessor would otherwise have getViewModel()'s JVM signature.
    @get:JvmName("viewModelByDelegate")
    private val viewModel: RevisionViewerViewModel by viewModels()

    /**
     * Assigned only when the intent carries a "fileName" extra; it is the key for both bitmap
     * loading and the DAO lookup and delete.
     */
    private lateinit var fileName: String
    private lateinit var originalBitmap: Bitmap
    /**
     * Both bitmap fields are assigned in initViews and stay unassigned if loading throws.
     */
    private lateinit var imagineBitmap: Bitmap
    /**
     * Passed with the file name to both BitmapHelper loaders.
     */
    private var isSample: Boolean = false
    /**
     * Decides where back and Up go: true just finishes, returning to the previous screen, while
     * false opens MainActivity and then finishes.
     */
    private var fromList: Boolean = false

    private fun getFileName(): String {
        return fileName
    }

    fun getImagineBitmap(): Bitmap {
        return imagineBitmap
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_revision_detail
    }

    override fun getViewModel(): RevisionViewerViewModel {
        return viewModel
    }

    override fun initData() {
        intent.getStringExtra("fileName")?.let {
            fileName = it
        }
        isSample = intent.getBooleanExtra("isSample", false)
        fromList = intent.getBooleanExtra("fromList", false)

        // Registered with this activity as lifecycle owner, so the dispatcher enables it only
        // while the activity is started and drops it when the activity is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromList) {
                    finish()
                } else {
                    val intent = Intent(this@RevisionViewerActivity, MainActivity::class.java)
                    // CLEAR_TOP clears the activities above an existing MainActivity in the task
                    // instead of stacking another copy on top of them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
        }
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        binding.toolbar.let {
            setSupportActionBar(it)
        }

        try {
            originalBitmap = BitmapHelper.loadOriginalBitmap(this, getFileName(), isSample)
            imagineBitmap = BitmapHelper.loadImagineBitmap(this, getFileName(), isSample)
            binding.originalImage.setImageBitmap(originalBitmap)
            binding.imagineImage.setImageBitmap(getImagineBitmap())
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        binding.shareButton.setOnClickListener(MultiClickListener(this, 1))

        binding.deleteButton.setOnClickListener(ActionClickListener(this))

        binding.avatarButton.setOnClickListener(AvatarActionClickListener(this, 1))
    }

    override fun observeViewModel() {
        // The observers are bound to this activity's lifecycle, so a value posted while the
        // activity is stopped is delivered when it starts again.
        getViewModel().deleteResult.observe(this, DeleteResultObserver(this))
        getViewModel().revisionResult.observe(this, RevisionResultObserver(this))
    }

    override fun onReady() {
        val vm = getViewModel()
        // The name is read on the main thread and captured. The DAO call runs on Dispatchers.IO,
        // and postValue hands the result back to the main thread for the observer.
        val name = getFileName()
        // The query runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when this activity is recreated.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.revisionResult.postValue(vm.revisionDao.getByFileName(name))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_image_edit_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button follows the same fromList branching as the back callback.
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

            R.id.menu_delete -> {
                val title = getString(R.string.txt_08_04)
                val message = getString(R.string.txt_08_05)
                showConfirmDialog(title, message, true) { result ->
                    if (result) {
                        val vm = getViewModel()
                        val name = getFileName()
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.revisionDao.deleteByFileName(name)
                            vm.deleteResult.postValue(true)
                        }
                    }
                }
            }
        }

        // Items handled above also fall through to the superclass, and its return value is what
        // gets returned.
        return super.onOptionsItemSelected(item)
    }
}
