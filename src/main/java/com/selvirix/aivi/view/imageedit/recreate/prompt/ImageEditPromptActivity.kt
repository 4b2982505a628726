/*
 * Screen that takes a text prompt for editing an original picture with a mask, both read from
 * cached PNG files. initData decodes the two files and starts loading a rewarded ad. initView
 * shows the mask and hands clicks on the body layout to a submit listener. observeData attaches
 * observer objects, each given this activity, to the view model's LiveData. submitRequest passes
 * the two files, the prompt and reqType to the view model, and openDetail opens the detail screen
 * with a file name.
 */
package com.selvirix.aivi.view.imageedit.recreate.prompt

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.MenuItem
import androidx.activity.viewModels
import com.selvirix.aivi.R
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import common.ReqType
import app.databinding.BaseSubToolbarEditBinding
import effects.ViewEffect
import app.screens.BitmapHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import observers.LoadingObserver
import prompt.BaseHiltActivity
import prompt.BitmapObserver
import prompt.FailureDialogObserver
import prompt.DispatchCallback
import prompt.ImageLoadListener
import promptui.LoadInitialDataJob
import prompt.PromptSubmitClickListener

class ImageEditPromptActivity :
    BaseHiltActivity<BaseSubToolbarEditBinding, ImageEditPromptViewModel>() {
    override val layoutId: Int = R.layout.activity_image_edit_prompt
    override val viewModel: ImageEditPromptViewModel by viewModels()

    /**
     * Sent with every request from submitRequest; it stays NORMAL unless code outside this class
     * assigns it.
     */
    var reqType: ReqType = ReqType.NORMAL
    /**
     * Must be assigned before submitRequest runs, because reading an unset lateinit throws.
     */
    lateinit var prompt: String
    lateinit var originalBitmap: Bitmap
    lateinit var maskBitmap: Bitmap
    lateinit var originalFile: File
    lateinit var maskFile: File
    lateinit var fileName: String
    @JvmField
    var isAdShowing = false
    var isResultReady = false
    lateinit var adId: String
    @JvmField
    var rewardAd: RewardedAd? = null
    @JvmField
    var isSubmitPending: Boolean = false
    @JvmField
    var isAdLoadFailed: Boolean = false

    /** 1 when an ad goes before the request (no recreate ticket left); set by LoadingObserver. */
    var adMode = 0

    @SuppressLint("SimpleDateFormat")
    override fun initData() {
        adId =
            getString(R.string.admob_reward_adunitid_real)
        // The pattern gives date digits, an underscore, time digits down to the second, then a dot
        // and three millisecond digits; it is computed once for each initData call.
        fileName = SimpleDateFormat("yyyyMMdd_HHmmss.SSS").format(Date())
        originalFile = BitmapHelper.cacheFile(this, "processOriginal.png")
        maskFile = BitmapHelper.cacheFile(this, "processMask.png")
        // Both bitmaps are assigned here, before initView reads maskBitmap; if initView ran first,
        // reading the unassigned lateinit would throw.
        originalBitmap = BitmapHelper.decodeBitmap(originalFile)
        maskBitmap = BitmapHelper.decodeBitmap(maskFile)

        // The ad loads asynchronously, and its result goes to a listener that receives this
        // activity.
        RewardedAd.load(
            this, adId, AdRequest.Builder().build(),
            ImageLoadListener(this)
        )
    }

    override fun initView() = with(binding) {
        setupToolbar(toolbar)
        bodyLayout.apply {

            ViewEffect.of(this).start()

            setOnClickListener(PromptSubmitClickListener(this@with, this@ImageEditPromptActivity))
        }
        rightIcon.setImageBitmap(maskBitmap)
        // with returns its last expression, so this trailing Unit makes the expression body match
        // initView's return type.
        Unit
    }

    override fun observeData() = with(viewModel) {
        maskBitmapResult.observe(this@ImageEditPromptActivity, BitmapObserver(this@ImageEditPromptActivity, this))
        isLoading.observe(this@ImageEditPromptActivity, LoadingObserver(this@ImageEditPromptActivity))
        isFailure.observe(this@ImageEditPromptActivity, FailureDialogObserver(this@ImageEditPromptActivity))
        isSuccess.observe(this@ImageEditPromptActivity, DispatchCallback(this@ImageEditPromptActivity, 0))
    }

    override fun loadInitialData() {
        val model = viewModel
        model.launchJob(LoadInitialDataJob(model, null))
    }

    fun openDetail(fileName: String) {
        // The loading UI is hidden before the detail screen starts, so it is not left showing when
        // the user comes back.
        hideLoading()
        startActivity(Intent(this, ImageEditDetailActivity::class.java).apply {
            putExtra("fileName", fileName)
        })
    }

    fun submitRequest() {
        // Reads the lateinit prompt, so this throws if prompt is not yet set; the two files are
        // the cache paths fixed in initData.
        viewModel.requestEdit(originalFile, maskFile, prompt, reqType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing does not consume the event, because the method still returns whatever the
            // superclass returns.
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
