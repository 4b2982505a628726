/*
 * Shows a source image next to a list of selectable models and sends a blurred copy of the image,
 * the typed prompt and the chosen model id to the view model for a new result. `loadImage` fills
 * `originalImage` from either a content URI or a stored file name. `fetchData` starts the
 * model-list and ticket queries, and `observeViewModel` wires the view model's LiveData to the
 * external observers. `revisionModelList` and `selectedIndex` are shared by
 * `RevisionModelAdapter`, which renders and selects rows, and by `submitRevision`, which reads the
 * chosen model. `submitRevision` and `animateLayoutHide` move the bottom panel off and back onto
 * the screen with the same 300 ms constraint transition.
 */
package com.selvirix.aivi.view.imageedit.revision.create

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.RenderScript
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.common.RevisionItem
import app.databinding.CardBaseBinding
import app.databinding.ProfileEditBaseBinding
import app.di.LoadingObserver
import app.di.ScreenObserver
import app.revision.create.BaseActivity
import app.revision.create.ItemClickListener
import app.revision.create.ResultBitmapObserver
import app.revision.create.QueryModelListCoroutine
import app.revision.create.QueryTicketCoroutine
import app.revision.create.RewardAdCallback
import app.revision.create.CreateClickListener
import app.avatar.billing.LicenseErrorObserver
import app.screens.BitmapHelper
import app.ui.GuideClickListener
import app.util.ViewHelper
import com.bumptech.glide.Glide
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selvirix.aivi.R
import com.selvirix.aivi.util.SimpleWebviewActivity
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.main.MainActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Suppressing deprecation covers the use of `MediaStore.Images.Media.getBitmap`, `RenderScript`
 * and `overridePendingTransition`.
 */
@Suppress("DEPRECATION")
class RevisionCreateActivity : BaseActivity<ProfileEditBaseBinding, RevisionCreateViewModel>() {

    override fun getLayoutId() = R.layout.activity_control_net

    private val viewModelDelegate: RevisionCreateViewModel by viewModels()

    override fun getViewModel() = viewModelDelegate

    /**
     * Only `loadImage` assigns this, so it must have run before `submitRevision` or
     * `getOriginalImage`. If the intent carries neither extra, reading it throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var originalImage: Bitmap
    /**
     * Only the share menu action reads this, so it must hold a result before that action is
     * chosen, or the read throws.
     */
    private lateinit var imagineImage: Bitmap

    private lateinit var fileName: String
    /**
     * `getItemCount` and `onBindViewHolder` read this list directly, so it must be assigned before
     * the adapter is attached.
     */
    lateinit var revisionModelList: ArrayList<RevisionItem>
    /**
     * `submitRevision` uses this as an index into `revisionModelList`, so it must stay within the
     * list's bounds.
     */
    @JvmField var selectedIndex = 0

    @JvmField var modelListAdapter: RevisionModelAdapter? = null

    /**
     * Chooses which menu is inflated and whether Home returns to `MainActivity` or just finishes
     * this screen.
     */
    private var isRetry = false
    private var isLoading = false
    private var isProcessing = false
    /**
     * Only when this is true does `submitRevision` try to show `rewardedAd`.
     */
    private var hasRewardAd = false

    private var adUnitId: String? = null
    private var rewardedAd: RewardedAd? = null

    /**
     * If both `imgUri` and `fileName` extras are present, the file-name branch runs second and its
     * bitmap replaces the one decoded from the URI.
     */
    override fun loadImage() {
        adUnitId = getString(R.string.admob_reward_adunitid_real)

        val imgUri = intent.getStringExtra("imgUri")
        // This local shadows the `fileName` property, so loading never changes the name used later
        // by `submitRevision`.
        val fileName = intent.getStringExtra("fileName")
        val isSample = intent.getBooleanExtra("isSample", false)

        if (imgUri != null) {
            val uri = Uri.parse(imgUri)
            // On API 28 and above the image is decoded with `ImageDecoder`, and on older versions
            // with the deprecated `MediaStore` call.
            val bitmap =
                if (Build.VERSION.SDK_INT >= 28) {
                    val source = contentResolver.let { uri.let { it1 -> ImageDecoder.createSource(it, it1) } }
                    contentResolver.let { uri.let { it1 -> ImageDecoder.decodeBitmap(source) } }
                } else {
                    contentResolver.let { uri.let { it1 -> @Suppress("DEPRECATION") MediaStore.Images.Media.getBitmap(it, it1) } }
                }

            // The copy yields a software `ARGB_8888` bitmap, because `ImageDecoder` can return a
            // hardware bitmap whose pixels can't be read for scaling or blurring.
            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
            // The image is scaled to a fixed 1024×1024 whatever its aspect ratio, so a 3000×2000
            // source is squeezed horizontally more than vertically.
            originalImage = Bitmap.createScaledBitmap(copy, 1024, 1024, true)

            viewBinding.imgOriginal.setImageBitmap(originalImage)
        }

        if (fileName != null) {
            originalImage = BitmapHelper.loadSampledBitmap(this, fileName, isSample)

            viewBinding.imgOriginal.setImageBitmap(originalImage)
        }
    }

    override fun initViews() {
        setSupportActionBar(viewBinding.toolbar)

        ViewHelper.attach(viewBinding.btnCreate)
            .start()

        viewBinding.btnCreate.setOnClickListener(
            CreateClickListener(this, viewBinding)
        )

        viewBinding.btnGuide.setOnClickListener(
            GuideClickListener(this, 1)
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun observeViewModel() {
        viewModel.resultList.observe(this, ScreenObserver(this, 1))
        viewModel.resultBitmap.observe(this, ResultBitmapObserver(this, viewModel))
        viewModel.loading.observe(this, LoadingObserver(this, 2))
        viewModel.quotaExceeded.observe(this, LicenseErrorObserver(this, 2))
    }

    /**
     * Both queries are only launched here and may finish in either order. The loading state is set
     * between the two launches.
     */
    override fun fetchData() {
        viewModel.launchJob(QueryModelListCoroutine(viewModel))

        viewModel.setStateLoading()

        viewModel.launchJob(QueryTicketCoroutine(viewModel))
    }

    /**
     * Clearing the panel's top constraint and pinning its bottom to the root's bottom brings the
     * panel back on screen. This undoes the off-screen placement made by `submitRevision`.
     */
    fun animateLayoutHide() {
        val cs = ConstraintSet()

        cs.clone(viewBinding.layoutRoot)

        cs.clear(viewBinding.layoutBottom.id, ConstraintSet.TOP)
        cs.connect(viewBinding.layoutBottom.id, ConstraintSet.BOTTOM, viewBinding.layoutRoot.id, ConstraintSet.BOTTOM)

        // `ChangeBounds` animates the constraint change applied on the next layout over 300 ms,
        // decelerating with factor 1.5.
        val transitionSet = TransitionSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
            addTransition(ChangeBounds())
            addListener(NoOpTransitionListener())
        }

        TransitionManager.beginDelayedTransition(viewBinding.layoutRoot, transitionSet)
        cs.applyTo(viewBinding.layoutRoot)
    }

    /**
     * Any name other than the three matched leaves the current description text unchanged.
     */
    fun updatePromptHint(name: String) {
        when (name) {
            "Canny" -> viewBinding.txtModelDescription.setText(getString(R.string.txt_12_00))
            "Hed" -> viewBinding.txtModelDescription.setText(getString(R.string.txt_12_01))
            "Scribble" -> viewBinding.txtModelDescription.setText(getString(R.string.txt_12_02))
        }
    }

    fun submitRevision() {
        hideKeyboard()

        // The timestamp has millisecond resolution, so two submissions within the same second
        // still get different names.
        fileName = SimpleDateFormat("yyyyMMdd_HHmmss.SSS").format(Date())
        val prompt = viewBinding.editPrompt.text.toString().trim()

        val cs = ConstraintSet()

        cs.clone(viewBinding.layoutRoot)

        // Moves the bottom panel below the parent's bottom edge
        cs.clear(viewBinding.layoutBottom.id, ConstraintSet.BOTTOM)
        cs.connect(viewBinding.layoutBottom.id, ConstraintSet.TOP, viewBinding.layoutRoot.id, ConstraintSet.BOTTOM)

        val transitionSet = TransitionSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
            addTransition(ChangeBounds())
            addListener(app.revision.create.NoOpTransitionListener())
        }

        TransitionManager.beginDelayedTransition(viewBinding.layoutRoot, transitionSet)
        cs.applyTo(viewBinding.layoutRoot)

        // A `RenderScript` context is created for each submission and destroyed right after the
        // blur. The `!!` throws if `applyBlur` returns null.
        val renderScript = RenderScript.create(BaseApp.getContext())
        val blurredImage = BitmapHelper.applyBlur(renderScript, originalImage)!!
        renderScript.destroy()
        // An out-of-range `selectedIndex` throws `IndexOutOfBoundsException` here, before the view
        // model is touched.
        val controlNetModelId = revisionModelList[selectedIndex].modelId

        // All request inputs are set and `retried` is reset before `requestControlNet` runs, so
        // the request reads the values from this submission.
        with(viewModel) {
            this.fileName = this@RevisionCreateActivity.fileName
            image = blurredImage
            this.prompt = prompt
            this.controlnetModelId = controlNetModelId
            retried = false
        }

        // The ad is shown without waiting for it to finish; `requestControlNet` runs right
        // afterwards. The reward callback passed to `show` is empty.
        if (hasRewardAd) {
            rewardedAd?.setFullScreenContentCallback(RewardAdCallback(this))
            rewardedAd?.show(this) {}
        }

        viewModel.requestControlNet()
    }

    /**
     * Every callback is empty. `submitRevision` uses a different class of the same name from the
     * `app.revision.create` package.
     */
    class NoOpTransitionListener : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }

    /**
     * The menu is chosen from `isRetry` when it is inflated, so a later change to `isRetry` shows
     * only after the options menu is invalidated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isRetry)
            menuInflater.inflate(R.menu.menu_revision_retry, menu)
        else
            menuInflater.inflate(R.menu.menu_revision_create, menu)

        return true
    }

    /**
     * Every branch falls through to `super`, so the return value comes from the base
     * implementation even for handled items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isRetry) {
                    val intent = Intent(this, MainActivity::class.java)
                    // `FLAG_ACTIVITY_CLEAR_TOP` removes the activities above an existing
                    // `MainActivity` in the task instead of stacking a new copy on top of them.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else
                    finish()
            }

            R.id.menu_help -> {
                val intent = Intent(this, SimpleWebviewActivity::class.java)
                intent.putExtra("url", "https://guides.example/guide-revision/")
                intent.putExtra("title", "Revision Guide")
                startActivity(intent)
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none)
            }

            R.id.menu_share -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                // This reads `imagineImage`, which must already be assigned when the share action
                // is chosen.
                val shareImageUri = BitmapHelper.getShareUri(this, imagineImage)

                sharingIntent.apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, shareImageUri)
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_00_13))
                }

                startActivity(Intent.createChooser(sharingIntent, "Share img"))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Throws if `loadImage` found no image source.
     */
    fun getOriginalImage() = originalImage

    /**
     * An empty companion object named `Constants`.
     */
    companion object Constants

    //Revision Model Adapter
    inner class RevisionModelAdapter(
        val onItemClick: (Int) -> Unit
    ): RecyclerView.Adapter<RevisionModelAdapter.RevisionModelViewHolder>() {

        /**
         * Holds one model card. Its look is switched between the enabled and disabled drawable and
         * color sets.
         */
        inner class RevisionModelViewHolder(view: View): RecyclerView.ViewHolder(view) {
            val binding = CardBaseBinding.bind(view)
            /**
             * Copied from the bound item's `selected` flag on every bind and used to pick the
             * title colors.
             */
            var isSelected = false
            /**
             * Each fade lasts 2000 ms, so one full blink cycle (fade in, then fade out) takes 4
             * seconds.
             */
            val animDuration = 2000L

            @SuppressLint("UseCompatLoadingForDrawables")
            fun showDisabled() {
                binding.layoutSelector.background =
                    resources.getDrawable(R.drawable.shape_selector_revision_model_disable, null)
                binding.layoutModelTitle.setBackgroundColor(getColor(android.R.color.black))
                binding.txtModelName.setTextColor(getColor(android.R.color.white))
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            fun showEnabled() {
                binding.layoutSelector.background =
                    resources.getDrawable(R.drawable.shape_selector_revision_model_enable, null)
                binding.layoutModelTitle.setBackgroundColor(getColor(R.color.txt_active))
                binding.txtModelName.setTextColor(getColor(android.R.color.black))
            }

            /**
             * The fade-out is created only when the fade-in ends. `AnimatorEndListener` is
             * attached to the fade-out and receives this holder.
             */
            fun startBlinkAnimation() {
                val fadeIn = ObjectAnimator.ofFloat(binding.imgModelOverlay, "alpha", 0.0f, 1.0f).apply {
                    duration = animDuration

                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)

                            ObjectAnimator.ofFloat(binding.imgModelOverlay, "alpha", 1.0f, 0.0f).apply {
                                duration = animDuration
                                addListener(AnimatorEndListener(this@RevisionModelViewHolder))
                                start()
                            }
                        }
                    })

                    start()
                }
            }
        }

        override fun getItemCount() = revisionModelList.size

        /**
         * Each bind restyles the card from `item.selected`, loads both images through Glide,
         * starts a new blink and sets a fresh click listener.
         */
        override fun onBindViewHolder(holder: RevisionModelViewHolder, position: Int) {
            val item = revisionModelList[position]

            holder.apply {
                isSelected = item.selected

                binding.apply {
                    txtModelName.text = item.modelId

                    if (item.selected)
                        holder.showEnabled()
                    else
                        holder.showDisabled()

                    val titleBackColor = if (holder.isSelected) R.color.txt_active else android.R.color.black
                    val txtColor = if (holder.isSelected) android.R.color.black else android.R.color.white

                    layoutModelTitle.setBackgroundColor(this@RevisionCreateActivity.getColor(titleBackColor))
                    txtModelName.setTextColor(this@RevisionCreateActivity.getColor(txtColor))

                    Glide.with(BaseApp.getContext())
                        .load(item.sampleImage).into(imgModelSample)

                    Glide.with(BaseApp.getContext())
                        .load(item.overlayImage).into(imgModelOverlay)

                    startBlinkAnimation()

                    // Moving the selector to the front of its parent draws its border over the
                    // sample and overlay images.
                    layoutSelector.bringToFront()

                    // The listener captures the adapter position at bind time.
                    holder.itemView.setOnClickListener(ItemClickListener(this@RevisionModelAdapter, position))
                }
            }
        }

        /**
         * Inflating with `attachToRoot` false leaves attaching the view to the `RecyclerView`.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RevisionModelViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_revision_model_item,
                parent, false
            )

            return RevisionModelViewHolder(view)
        }
    }
}
