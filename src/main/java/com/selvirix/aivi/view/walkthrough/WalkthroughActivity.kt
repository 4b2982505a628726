/*
 * Walks the user through six pages. Each page is a fragment added to the binding's frame under its
 * own tag. currentPage picks the tag: showCurrentPage adds that page's fragment if the fragment
 * manager lacks it, and nextPage advances the index and swaps the old page for the new one with a
 * forward slide. currentPage is written to the saved state and read back before super.onCreate
 * runs.
 */
package com.selvirix.aivi.view.walkthrough

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.selvirix.aivi.R
import app.databinding.FrameBaseBinding
import pages.PageFragment
import app.walkthrough.AvatarWalkthroughFragment
import app.walkthrough.BackgroundWalkthroughFragment
import app.walkthrough.HiltBaseActivity
import app.walkthrough.ObjectWalkthroughFragment
import app.walkthrough.RevisionWalkthroughFragment
import app.walkthrough.WalkthroughFragment1
import app.walkthrough.WalkthroughFragment2

class WalkthroughActivity : HiltBaseActivity<FrameBaseBinding, WalkthroughViewModel>() {
    override val layoutResId: Int
        get() = R.layout.activity_walkthrough
    override val viewModel by viewModels<WalkthroughViewModel>()

    /**
     * Index of the page shown, 0 to 5.
     */
    var currentPage = 0
    /**
     * Exposed as a plain Java field. It is read from the intent extra in handleFirstOpen.
     */
    @JvmField var firstOpen = false
    override fun initObserver() {

    }

    override fun handleFirstOpen() {
        firstOpen = intent.getBooleanExtra("firstOpen", false)
        if (firstOpen) {
            // The empty callback consumes every back press, so on a first open the user cannot
            // leave the walkthrough with back.
            onBackPressedDispatcher.addCallback { }
        }
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After recreation the page shown before comes back, restored by the fragment manager.
        currentPage = savedInstanceState?.getInt("currentPage") ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentPage", currentPage)
    }

    override fun showCurrentPage() {
        // Checking the tag first avoids adding a second copy when the page already exists after
        // recreation.
        if (supportFragmentManager.findFragmentByTag(tagForPage(currentPage)) == null) replaceFragment(null, tagForPage(currentPage))
    }

    @SuppressLint("CommitTransaction")
    fun replaceFragment(oldTag: String?, newTag: String?, forward: Boolean? = null) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val oldFragment: Fragment? = supportFragmentManager.findFragmentByTag(oldTag)
        if (oldFragment != null) {
            fragmentTransaction.remove(oldFragment)
        }
        if (forward != null) {
            if (forward) {
                fragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out)
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.right_out)
            }
        }
        // A fragment still known under newTag is added again and told through onReattached. It
        // must be a PageFragment, or the cast throws.
        val fragment = supportFragmentManager.findFragmentByTag(newTag)
        fragment?.let {
            fragmentTransaction.add(
                (binder() as FrameBaseBinding).frame.id,
                fragment,
                newTag
            )
            (fragment as PageFragment).onReattached()
        } ?: let {
            // Any tag other than the first five, including null, builds the revision page, which
            // matches TAG_5 from tagForPage.
            val newFragment = when (newTag) {
                TAG_0 -> WalkthroughFragment1()
                TAG_1 -> WalkthroughFragment2()
                TAG_2 -> AvatarWalkthroughFragment()
                TAG_3 -> BackgroundWalkthroughFragment()
                TAG_4 -> ObjectWalkthroughFragment()
                else -> {
                    RevisionWalkthroughFragment()
                }
            }
            fragmentTransaction.add(
                (binder() as FrameBaseBinding).frame.id,
                newFragment,
                newTag
            )
            fragmentTransaction.show(newFragment)
        }

        // commit only schedules the transaction, so the new page is not attached yet when this
        // method returns.
        fragmentTransaction.commit()
    }

    /**
     * Pages above 4, and negative pages, map to the last tag.
     */
    fun tagForPage(page: Int) = when (page) {
        0 -> TAG_0
        1 -> TAG_1
        2 -> TAG_2
        3 -> TAG_3
        4 -> TAG_4
        else -> TAG_5
    }

    fun nextPage() {
        // Stops at page 5. From page 4 it moves to 5 and replaces tag_walkthrough_5 with
        // tag_walkthrough_6; later calls do nothing.
        if (currentPage < 5) {
            currentPage++
            replaceFragment(tagForPage(currentPage - 1), tagForPage(currentPage), forward = true)
        }
    }

    companion object {
        private const val TAG_0 = "tag_walkthrough_1"
        private const val TAG_1 = "tag_walkthrough_2"
        private const val TAG_2 = "tag_walkthrough_3"
        private const val TAG_3 = "tag_walkthrough_4"
        private const val TAG_4 = "tag_walkthrough_5"
        private const val TAG_5 = "tag_walkthrough_6"

        /**
         * Starts the walkthrough without the firstOpen extra, so back presses still work, and
         * slides it in from the bottom.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, WalkthroughActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none)
        }
    }
}
