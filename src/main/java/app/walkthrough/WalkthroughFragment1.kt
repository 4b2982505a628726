/*
 * Runs a full-screen reveal sequence over eight background views, then asks WalkthroughActivity to
 * move to the next page. onViewCreated fills imageViewList, stretches every view to the display
 * size and hides it, then shows the view at index 0 after 500 ms. showNextImage reveals the view
 * at currentIndex and posts a DispatchRunnable for it. Each transition listener, when its
 * transition ends, either advances currentIndex and reveals the next view or hands off to the
 * activity. imageViewList is lateinit, so no transition may end before onViewCreated has run.
 */
package app.walkthrough

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity
import app.databinding.BackgroundGridBaseBinding as BackgroundGridBindingImpl
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionSet

class WalkthroughFragment1 : Fragment() {

    lateinit var binding: BackgroundGridBindingImpl
    /**
     * Index into imageViewList of the view being revealed; it starts at 0 and only ever increases.
     */
    private var currentIndex = FIRST_INDEX
    lateinit var imageViewList: List<ConstraintLayout>

    companion object {
        const val  FIRST_INDEX = 0
    }

    /**
     * A 500 ms decelerating bounds change. With eight views it advances through indices 0 to 7;
     * when index 7 finishes, it posts nextPage. The safe cast makes the hand-off do nothing when
     * the fragment has no WalkthroughActivity.
     */
    @JvmField val firstTransition = TransitionSet().apply {
        setDuration(500L)
        setInterpolator(DecelerateInterpolator(1.5f))
        addTransition(ChangeBounds())
        addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (currentIndex < imageViewList.size - 1) {
                    currentIndex++
                    showNextImage()
                } else {
                    ViewUtils.post {
                        (activity as? WalkthroughActivity)?.nextPage()
                    }
                }
            }

            override fun onTransitionStart(transition: Transition) { }
            override fun onTransitionCancel(transition: Transition) { }
            override fun onTransitionPause(transition: Transition) { }
            override fun onTransitionResume(transition: Transition) { }
        })
    }

    /**
     * Same timing as firstTransition, but its bound is a fixed FIRST_INDEX + 5 - 1 = 4, so it
     * hands off once index 4 finishes, whatever the list size.
     */
    private val secondTransition = TransitionSet().apply {
        setDuration(500L)
        setInterpolator(DecelerateInterpolator(1.5f))
        addTransition(ChangeBounds())
        addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (currentIndex < (FIRST_INDEX + 5 - 1)) {
                    currentIndex++
                    showNextImage()
                } else {
                    ViewUtils.post {
                        (activity as? WalkthroughActivity)?.nextPage()
                    }
                }
            }

            override fun onTransitionStart(transition: Transition) { }
            override fun onTransitionCancel(transition: Transition) { }
            override fun onTransitionPause(transition: Transition) { }
            override fun onTransitionResume(transition: Transition) { }
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_1, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order here is reveal order, since showNextImage indexes this list by currentIndex.
        imageViewList = listOf(
            binding.ivBackground2,
            binding.ivBackground3,
            binding.ivBackground4,
            binding.ivBackground5,
            binding.ivBackground6,
            binding.ivBackground7,
            binding.ivBackground8,
            binding.ivBackground9
        )

        imageViewList.forEach { imageView ->
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            // These are the full display's pixel size, taken from system resources rather than the
            // fragment's own.
            layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
            imageView.layoutParams = layoutParams

            ViewUtils.post {
                // isInvisible keeps each view laid out while hidden, so it still has bounds for a
                // bounds transition.
                imageView.isInvisible = true
            }
        }

        // The first reveal waits 500 ms and uses index 0.
        ViewUtils.postDelayed({
            showNextImage()
        }, 500)

        // Advance button
        binding.btnNext.setOnClickListener {
            (requireActivity() as WalkthroughActivity).nextPage()
        }
    }


    /**
     * Indexes imageViewList directly, so currentIndex must stay below the list size; the listeners
     * check this before incrementing.
     */
    private fun showNextImage() {
        val imageView = imageViewList[currentIndex]
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        imageView.layoutParams = layoutParams

        ViewUtils.post {
            imageView.isInvisible = false
        }
        // The final 0 is passed unchanged to DispatchRunnable along with this fragment and the
        // revealed view.
        ViewUtils.post(DispatchRunnable(this, imageView, 0))
    }


}
