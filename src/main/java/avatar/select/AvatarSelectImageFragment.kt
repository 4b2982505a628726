package avatar.select

import android.net.Uri
import androidx.fragment.app.viewModels
import app.databinding.FragmentAvatarSelectImageBinding
import app.dialog.MessageDialog
import app.screens.BitmapHelper
import com.selvirix.aivi.R
import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel

/**
 * The photo step of avatar creation: once the user agrees, Next opens the picker; the picked photos
 * are checked for faces, with the progress, the rejected photos or the next step as the outcome.
 */
class AvatarSelectImageFragment : HiltBaseFragment<FragmentAvatarSelectImageBinding, AvatarSelectImageViewModel>() {
    @JvmField var isAgreed = false
    @JvmField var progressDialog: MessageDialog? = null
    @JvmField var selectedCount = DEFAULT_INDEX
    lateinit var selectedUris: List<@JvmSuppressWildcards Uri>

    override fun getLayoutId(): Int = R.layout.fragment_avatar_select_image
    override fun getViewModel(): AvatarSelectImageViewModel = viewModels<AvatarSelectImageViewModel>().value

    override fun initViews() {
        with(binding) {
            nextButton.alpha = 0.3f
            checkBox.setOnCheckedChangeListener(AlphaCheckedListener(this, this@AvatarSelectImageFragment))
            agreeText.setOnClickListener(DelegatingClickListener(this, 0))
            nextButton.setOnClickListener(ActionClickListener(this@AvatarSelectImageFragment, 0))
        }
    }

    override fun observeData() {
        viewModel.faceCount.observe(viewLifecycleOwner, CompositeObserver(this, viewModel, 0))
        viewModel.faceCounts.observe(viewLifecycleOwner, FaceCountsObserver(viewModel, this))
        viewModel.resultImages.observe(viewLifecycleOwner, ImageListObserver(viewModel, this))
    }

    /** Checks each picked photo for a face; selectedCount is how many there are. */
    fun checkFaces(images: List<Uri>) {
        selectedUris = images
        selectedCount = images.size
        viewModel.detectFaces(images.map { BitmapHelper.decodeBitmap(requireContext().contentResolver, it) })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
