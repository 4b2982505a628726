/*
 * Shows the More tab. It labels the app version, builds Google sign-in options and routes the view
 * model's four live data streams to callback objects, each holding this fragment and a numeric
 * code. The observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package app.more

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import app.databinding.GuideBaseBinding as FragmentTabMoreBinding
import com.selvirix.aivi.R
import com.selvirix.aivi.view.tabs.more.MoreViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.avatar.CallbackDispatcher
import app.callback.FragmentCallback
import app.callback.ViewerCallback
import prompt.DispatchCallback

class MoreFragment : BaseFragment<FragmentTabMoreBinding, MoreViewModel>() {

    /**
     * Set by configureGoogleSignIn. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gso: GoogleSignInOptions

    override val layoutId: Int
        get() = R.layout.fragment_tab_more

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance.
     */
    override val viewModel: MoreViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
    }

    override fun bindListeners() {
    }

    override fun loadInitialData() {
    }

    override fun configureGoogleSignIn() {
        // Google Sign-In 설정
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireActivity(), gso)
    }

    @SuppressLint("SetTextI18n")
    override fun setVersionLabel() {
        // The version text is a resource label followed by a fixed version string.
        binding.tvVersion.text = getString(R.string.txt_04_10) + " 1.0.17"
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun observeViewModel() {
        viewModel.apply {
            mainItems.observe(viewLifecycleOwner, DispatchCallback(this@MoreFragment, 1))
            recreateItems.observe(viewLifecycleOwner, CallbackDispatcher(this@MoreFragment, 1))
            revisionItems.observe(viewLifecycleOwner, ViewerCallback(this@MoreFragment, 0))
            userDeleted.observe(viewLifecycleOwner, FragmentCallback(this@MoreFragment, 0))
        }
    }
}
