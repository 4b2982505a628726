/*
 * Screen for choosing a sex while creating an avatar. initViews starts a ViewEffect on the next
 * button and attaches click listeners to the male, female and next layouts. observeData hands
 * every change of the view model's selectedSex to a SexStateObserver built on this fragment.
 */
package app.avatar.select

import androidx.fragment.app.viewModels
import app.databinding.GenderSelectBaseBinding
import effects.ViewEffect
import com.selvirix.aivi.R
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity
import com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel

class AvatarSelectSexFragment : HiltBaseFragment<GenderSelectBaseBinding, AvatarSelectSexViewModel>() {
    @JvmField var hasSelectedSex = false

    override fun getLayoutId(): Int = R.layout.fragment_avatar_select_sex
    override fun getViewModel(): AvatarSelectSexViewModel = viewModels<AvatarSelectSexViewModel>().value
    
    override fun initViews() {
        with(binding) {
            ViewEffect.of(nextLayout).start()
            
            maleLayout.setOnClickListener(MaleClickListener(this, this@AvatarSelectSexFragment))
            // The female option and the next button both pass DEFAULT_FLAG (0) as their listener
            // argument.
            femaleLayout.setOnClickListener(OptionClickListener(this, this@AvatarSelectSexFragment, DEFAULT_FLAG))
            
            nextLayout.setOnClickListener(MultiClickListener(this@AvatarSelectSexFragment, DEFAULT_FLAG))
        }
    }
    
    override fun observeData() {
        // The observer is bound to the fragment's own lifecycle, not to viewLifecycleOwner.
        viewModel.selectedSex.observe(this, SexStateObserver(this@AvatarSelectSexFragment))
    }
    
    override fun setupData() {
        val parentActivity = requireActivity() as AvatarCreateActivity
    }
    
    override fun onFirstShow() {}
    override fun onReleaseResources() {}
    
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
