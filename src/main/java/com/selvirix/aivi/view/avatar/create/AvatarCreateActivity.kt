/*
 * Hosts a step-by-step avatar creation flow in one container, swapping fragments by tag as
 * currentPhase advances. tagForPhase maps phases to steps: sex, image, billing and upload
 * normally, or image then upload in retry mode, which Launcher.launch starts. showFragment
 * performs every swap and records currentTag. The back and toolbar handlers read currentTag to
 * decide whether to ask before closing. The phase, tag, chosen sex, product ID and upload list
 * survive recreation through the instance-state bundle.
 */
package com.selvirix.aivi.view.avatar.create

import analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import base.ImageSelectRunnable
import app.avatar.billing.AvatarBillingFragment
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import common.Sex
import app.databinding.ActivityAvatarCreateBinding
import app.avatar.select.AvatarSelectSexFragment
import avatar.select.AvatarSelectImageFragment
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import shared.BaseAvatarFragment
import shared.showConfirmDialog
import app.avatar.upload.AvatarUploadFragment
import java.lang.ref.WeakReference

class AvatarCreateActivity : BaseActivity<ActivityAvatarCreateBinding>() {

    /**
     * Tag of the fragment shown last; on "tag_upload", back closes without confirmation.
     */
    var currentTag: String? = null

    /**
     * Step index from 0 to 4. advancePhase stops at 4, and tagForPhase sends every value past the
     * last named step to the upload step.
     */
    var currentPhase: Int = 0
    /**
     * Set from the intent's retry extra; it changes which steps tagForPhase returns.
     */
    var isRetry = false
    @JvmField var sex: Sex? = null
    var productId: String? = null
    @JvmField var uploadImageList: List<String>? = null
    var txId: String? = null

    override val layoutId: Int
        get() = R.layout.activity_avatar_create
    override val viewModel by viewModels<AvatarCreateViewModel>()

    override fun initBackHandler() {
        onBackPressedDispatcher.addCallback {
            onBackRequested()
        }
        // Retry mode takes txId and productId from the intent, where Launcher.launch puts them;
        // otherwise productId comes only from saved state.
        isRetry = intent.getBooleanExtra("retry", false)
        if (isRetry) {
            txId = intent.getStringExtra("txId")
            productId = intent.getStringExtra("productId")
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_close, null)
    }

    override fun showInitialFragment() {
        //開始の進行度に合わせたフラグメントを表示する
        showFragment(
            null,
            tagForPhase(currentPhase),
            null
        )
    }

    @SuppressLint("CommitTransaction")
    fun showFragment(
        oldTag: String?,
        newTag: String,
        direction: Boolean? = null
    ) {
        supportFragmentManager.beginTransaction().apply {
            //前のフラグメントは消す
            supportFragmentManager.findFragmentByTag(oldTag)?.let {
                remove(it)
            }
            //進行方向に合わせてアニメーションをつける
            // true=進む, false=戻る
            direction?.let {
                // setCustomAnimations applies to operations added after it, here the add below,
                // not the remove already queued.
                if (it) setCustomAnimations(
                    R.anim.right_in,
                    R.anim.left_out
                )
                else setCustomAnimations(
                    R.anim.left_in,
                    R.anim.right_out
                )
            }
            // A fragment already registered under the new tag is added again and onStopUi is
            // called on it. Otherwise a new one is created, and any unknown tag falls back to the
            // upload fragment.
            var target = supportFragmentManager.findFragmentByTag(newTag)
            if (target != null) {
                add(binding.container.id, target, newTag)
                (target as BaseAvatarFragment).onStopUi()
            } else {
                target = when (newTag) {
                    "tag_sex" -> AvatarSelectSexFragment()
                    "tag_image" -> AvatarSelectImageFragment()
                    "tag_billing" -> AvatarBillingFragment()
                    else -> AvatarUploadFragment()
                }
                if (target is AvatarUploadFragment) {
                    // The upload step leaves the toolbar with no close button.
                    binding.toolbar.navigationIcon = null
                }
                add(binding.container.id, target, newTag)
                show(target)
            }
            //Tracking current Tag
            currentTag = newTag
            // commit schedules the transaction rather than running it at once, so currentTag is
            // updated before the fragments actually change.
            commit()
        }
    }

    /**
     * Example: normal phase 2 gives "tag_billing"; in retry mode phase 2 gives "tag_upload", since
     * only phase 0 has its own step there.
     */
    fun tagForPhase(phase: Int): String {
        return if (isRetry) {
            when (phase) {
                0 -> "tag_image"
                else -> "tag_upload"
            }
        } else {
            when (phase) {
                0 -> "tag_sex"
                1 -> "tag_image"
                2 -> "tag_billing"
                else -> "tag_upload"
            }
        }
    }

    /**
     * On the upload step the activity closes at once. On any other step only a yes in the dialog
     * closes it, and cancelling leaves the flow where it is.
     */
    private fun onBackRequested() {
        if (isUpload()) {
            finishWithAnimation()
        } else {
            //閉じる前に確認ダイアログを表示する
            showConfirmDialog(
                content = getString(R.string.txt_07_14),
                cancelable = true
            ) { yes ->
                if (yes) {
                    finishWithAnimation()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            // Logs an exit event named after the current step, then follows the same path as the
            // system back button; the upload step logs nothing.
            when (currentTag) {
                "tag_sex" -> {
                    Analytics.logEvent("gender_exit")
                }
                "tag_image" -> {
                    Analytics.logEvent("photo_exit")
                }
                "tag_billing" -> {
                    Analytics.logEvent("product_exit")
                }
                else -> {}
            }
            onBackRequested()
            return true
        } else super.onOptionsItemSelected(item)
    }

    fun finishWithAnimation() {
        finish()
        // Set right after finish, so the exit uses anim_none and slide_bottom_out, the counterpart
        // of the pair launch sets.
        overridePendingTransition(
            R.anim.anim_none,
            R.anim.slide_bottom_out
        )
    }

    /**
     * Removes the previous step's fragment and shows the next with the forward animation; calls at
     * phase 4 do nothing.
     */
    fun advancePhase() {
        if (currentPhase < 4) {
            currentPhase++
            showFragment(
                tagForPhase(currentPhase - 1),
                tagForPhase(currentPhase),
                true
            )
        }
    }

    private fun isUpload(): Boolean {
        return currentTag == "tag_upload"
    }

    //画像選択
    fun pickImages(selectedImage: List<Uri>?) {
        TedImagePicker.Builder(WeakReference(this)).also {

            it.mediaType(MediaType.IMAGE)

            // The picker demands between 10 and 20 images, each limit formatted into its own
            // message, and preselects the given URIs when a list is passed.
            it.max(20, String.format(getString(R.string.txt_07_12), 20))

            it.min(10, String.format(getString(R.string.txt_07_13), 10))

            it.title(getString(R.string.txt_05_22))

            selectedImage?.let { images -> it.selectedUri(images) }

            // After the picker closes, the chosen images go to an ImageSelectRunnable posted 100
            // ms later.
            it.startMultiImage { images ->
                closePicker()
                ViewUtils.postDelayed(
                    ImageSelectRunnable(
                        images,
                        this@AvatarCreateActivity
                    ), 100L
                )
            }
        }
    }

    override fun onCreateExtra() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores state only on recreation, after super.onCreate. isRetry and txId are not in the
        // bundle; initBackHandler reads them from the intent.
        savedInstanceState?.let {
            currentTag = it.getString("currentTag")
            // The key is spelled "currentPhaze" and must match onSaveInstanceState.
            currentPhase = it.getInt("currentPhaze")
            // Sex is saved by enum name; a missing or unknown name restores as null.
            sex = when (it.getString("sex")) {
                "MALE" -> Sex.MALE
                "FEMALE" -> Sex.FEMALE
                else -> null
            }
            productId = it.getString("productId")
            uploadImageList = it.getStringArrayList("uploadImageList")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentTag", currentTag)
        outState.putInt("currentPhaze", currentPhase)
        outState.putString("sex", sex?.name)
        outState.putString("productId", productId)
        uploadImageList?.let {
            // putStringArrayList takes an ArrayList, so the list is copied; a null list is left
            // out and restores as null.
            val save = ArrayList(it)
            outState.putStringArrayList("uploadImageList", save)
        }
    }

    companion object Launcher {
        /**
         * Starts the flow in retry mode through the caller's result launcher, so the caller gets
         * this activity's result.
         */
        fun launch(
            activity: Activity,
            txId: String,
            productId: String,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(activity, AvatarCreateActivity::class.java).apply {
                putExtra("retry", true)
                putExtra("txId", txId)
                putExtra("productId", productId)
            }
            launcher.launch(intent)
            activity.overridePendingTransition(
                R.anim.slide_bottom_in,
                R.anim.anim_none
            )
        }
    }

}
