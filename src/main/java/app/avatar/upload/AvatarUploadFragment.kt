/*
 * Runs the upload step of avatar creation. startUpload starts a title that cycles through dots and
 * reads txId, productId and the image list from the hosting AvatarCreateActivity. When all three
 * are present, it starts a logo saturation loop and collects repository.createAvatar into the
 * uploading and uploadMessage LiveData, which observeViewModel forwards to callbacks. When any is
 * missing, it steps the activity back one phase, or finishes it, and shows a toast. The fade loop
 * runs out, in, out again until isFinished is set, and onReleaseResources sets it and cancels both
 * animators.
 */
package app.avatar.upload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.callback.ActivityCallback
import app.callback.FragmentCallback
import app.databinding.ResultBaseBinding
import permission.PermissionCallbacks
import androidx.core.app.NotificationManagerCompat
import androidx.transition.ArcMotion
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import avatar.select.ActionClickListener
import com.selvirix.aivi.R
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity
import com.selvirix.aivi.view.avatar.create.upload.AvatarUploadViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 업로드 진행 화면 Fragment
 * 사진들을 업로드하고 아바타 생성을 요청합니다.
 */
class AvatarUploadFragment : BaseUploadFragment<ResultBaseBinding, AvatarUploadViewModel>(), PermissionCallbacks {
    override fun getLayoutId(): Int = R.layout.fragment_avatar_upload
    override fun getViewModel(): AvatarUploadViewModel = viewModels<AvatarUploadViewModel>().value

    /**
     * The fade loop keeps restarting until this becomes true: the upload is done or the view goes.
     */
    @JvmField var isFinished = false

    /**
     * The two animators drive logo saturation through animationListener, 0 to 1 and 1 to 0.
     */
    val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
    val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f)
    val animDuration = 500L
    /**
     * Key 0 selects the saturation branch, which reads this fragment's binding.logoView.
     */
    val animationListener = AnimationDispatchListener(this, 0)
    val transition = ChangeBounds().also {
        it.setDuration(1000L)
        it.setInterpolator(DecelerateInterpolator(1.5f))
        it.setPathMotion(ArcMotion())
        it.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }

    override fun setupAnimators() {
        // One full cycle takes 1000 ms: 500 ms fading out, then 500 ms fading in.
        fadeOutAnimator.setDuration(animDuration)
        fadeOutAnimator.addUpdateListener(animationListener)
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Fading back in always follows a fade out, even one ended by cancel(). The order
                // of steps in onReleaseResources depends on this.
                fadeInAnimator.start()
            }
        })

        fadeInAnimator.setDuration(animDuration)
        fadeInAnimator.addUpdateListener(animationListener)
        fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!isFinished) {
                    fadeOutAnimator.start()
                }
            }
        })
    }
    
    override fun bindViews() {
        binding.apply {
            completeButton.setOnClickListener(CompleteClickListener(this@AvatarUploadFragment, 0))
            notificationButton.setOnClickListener(ActionClickListener(this@AvatarUploadFragment,1))
        }
    }
    
    override fun observeViewModel() {
        viewModel.apply {
            // Both observers are tied to viewLifecycleOwner, so they detach when the view is
            // destroyed.
            uploading.observe(viewLifecycleOwner, FragmentCallback(this@AvatarUploadFragment,1))
            uploadMessage.observe(viewLifecycleOwner, ActivityCallback(this@AvatarUploadFragment,1))
        }
    }
    
    override fun startUpload() {
        var count = 0
        // After a 1 s wait the title gets count % 3 dots each second: count 0, 1, 2, 3 gives "",
        // ".", "..", "" again. The loop ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000L)
            while (true) {
                val dots = buildString {
                    repeat(count % 3) { append(".") }
                }
                binding.completeTitleView.text = getString(R.string.txt_05_29) + dots
                count++
                delay(1000L) // 1000ms 대기
            }
        }
        // The cast throws if this fragment is hosted by any other activity.
        val createActivity = requireActivity() as AvatarCreateActivity
        val txId = createActivity.txId
        val productId = createActivity.productId
        val uploadImageList = createActivity.uploadImageList
        
        // All three values must be non-null before anything is uploaded, and any null takes the
        // fallback branch.
        if (txId != null && productId != null && uploadImageList != null) {
            // The fade loop starts only when there is something to upload.
            fadeOutAnimator.start()

            viewModel.apply {
                // getImei() must be non-null here, or the !! throws NullPointerException before
                // the request is made.
                settings.getImei()!!.let { imei ->
                    viewModel.launchJob {
                        repository.createAvatar(
                            txId = txId,
                            imeiNo = imei,
                            productId = productId,
                            images = uploadImageList
                        ).collect { result ->
                            setStateError()
                            // Success sets uploading to true only when the result carries data,
                            // and a successful result with null data changes nothing.
                            if (result.isSuccess) {
                                result.data?.let {
                                    viewModel.uploading.value = true
                                }
                            }
                            else if (result.result?.resultCode != 410) {
                                setStateError()
                                uploadMessage.value = result.result?.displayMessage
                            }
                        }
                    }
                }
            }
        } else {
            createActivity.apply {
                // For example, currentPhase 3 becomes 2, and showFragment gets the tags for phase
                // 3 and phase 2.
                if (currentPhase > 0) {
                    currentPhase--
                    val prevTag = tagForPhase(currentPhase + 1)
                    val currentTag = tagForPhase(currentPhase)
                    showFragment(prevTag, currentTag, false)
                } else {
                    // At phase 0 there is no earlier step, so the activity closes with a slide-out
                    // to the bottom.
                    finish()
                    overridePendingTransition(R.anim.anim_none, R.anim.slide_bottom_out)
                }
            }

            // 에러 처리 : 데이터가 충분하지 않음
            Toast.makeText(requireContext(), "데이터가 충분하지 않습니다.", Toast.LENGTH_SHORT).show()
        }

        // This check runs on both branches. With notifications already enabled, the notification
        // button is hidden and the complete button's tint is cleared.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.apply {
                notificationButton.visibility = View.GONE
                completeButton.backgroundTintList = null
            }
        }
    }
    override fun onPermissionsGranted() { }
    override fun onPermissionsDenied(deniedPermissions: List<String>) { }
    override fun onReleaseResources() {
        // The fade loop stops with the view.
        isFinished = true
        // cancel() calls onAnimationEnd, so cancelling fade-out first starts fade-in. The next
        // line cancels that, and its end listener then sees isFinished and does not restart the
        // loop.
        fadeOutAnimator.cancel()
        fadeInAnimator.cancel()
    }
}
