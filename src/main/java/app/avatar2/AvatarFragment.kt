/*
 * Shows three endless, auto-scrolling rows of bundled sample avatar images above the user's own
 * avatar list, and keeps that list in step with the shared view model. Every reload goes through
 * loadAvatars, which both pull-to-refresh and the return from any activity started with
 * activityResultLauncher call. Each avatarList emission empties avatarItems before AvatarCallback
 * gets the new list. The click handlers in this package read avatarItems by position and launch
 * through activityResultLauncher, so both must be in place before a list row can be tapped.
 */
package app.avatar2

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarActionClickListener
import app.avatar.AvatarMenuClickListener
import app.callback.AvatarCallback
import app.callback.FragmentCallback
import app.databinding.IconBaseBinding
import app.databinding.ListBaseBinding
import avatar.select.ActionClickListener
import avatar.select.DeferredAction
import com.selvirix.aivi.R
import com.selvirix.aivi.util.AutoScrollHorizontalListLayoutManager
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity
import com.selvirix.aivi.view.base.BaseApp
import com.selvirix.aivi.view.base.ViewUtils
import com.selvirix.aivi.view.tabs.avatar.AvatarViewModel
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import util.ArrayUtils
import ui.ClickGuard

class AvatarFragment : VmFragment<ListBaseBinding, AvatarViewModel>() {

    /**
     * Scoped to the host activity by activityViewModels, so this fragment shares one
     * AvatarViewModel instance with anything else in that activity that asks for it the same way.
     */
    override val viewModel: AvatarViewModel by activityViewModels()

    /**
     * Set in initActivityResultLauncher; as a lateinit property, reading it before that call
     * throws, and CreateConfirmHandler and ItemClickHandler both pass it to
     * AvatarCreateActivity.launch.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Handlers index this list by the position they are given, so that position must be valid for
     * the current contents or the lookup throws IndexOutOfBoundsException.
     */
    @JvmField var avatarItems = ArrayList<QueryMyAvatarListResponse.Item>()

    override fun initActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code and data are ignored, so returning from the launched screen,
                // even by cancelling, reloads the avatar list.
                loadAvatars()
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // Each emission asks to resume creation for the selected item, and the launcher's result
        // then triggers a reload.
        viewModel.selectedAvatar.observe(viewLifecycleOwner, Observer {
            FragmentCallback(this, 2).onChanged(it)
        })

        viewModel.avatarList.observe(viewLifecycleOwner, Observer {

            // Emptying first drops the items of the previous emission before AvatarCallback
            // handles the new one.
            avatarItems.clear()
            AvatarCallback(this, null).onChanged(it)

        })

    }

    /**
     * Passed to each row's AutoScrollHorizontalListLayoutManager, and all three rows use the same
     * value.
     */
    private val autoScrollDelay = 5000f
    /**
     * Each adapter is made at most once per RecyclerView instance, in initViews, and kept here as
     * well as on its list.
     */
    private var sampleAdapter1: AvatarSampleAdapter? = null
    private var sampleAdapter2: AvatarSampleAdapter? = null
    private var sampleAdapter3: AvatarSampleAdapter? = null

    override fun initViews() {
        with(binding) {

            ClickGuard.guard(createAvatarButton).forceSingleClick()
            createAvatarButton.setOnClickListener(AvatarActionClickListener(this@AvatarFragment, 2))

            // The preview banner opens the style tiles; the create button above starts the
            // creation wizard.
            previewButton.setOnClickListener(AvatarMenuClickListener(this@AvatarFragment, 1))
            refreshLayout.setOnRefreshListener {
                // Hiding the spinner at once means it does not wait for the query to finish.
                refreshLayout.isRefreshing = false
                loadAvatars()
            }

            // The flip button switches between the samples and the user's avatars, which
            // AvatarCallback shows once the list has items.
            binding.flipButton.setOnClickListener(ActionClickListener(binding, 3))

            // Fades the scroll view to full opacity over 500 milliseconds, from whatever alpha it
            // has when initViews runs.
            scrollView.animate().alpha(1f).setDuration(500)
            titleView.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // 1열

            ArrayUtils.toList(
                loadBitmap(R.drawable.walkthrough_sample_avatar_wedding_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_mythological_m),
                loadBitmap(R.drawable.walkthrough_sample_avatar_oil_painting_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_soccer_m),
                loadBitmap(R.drawable.walkthrough_sample_avatar_cyberpunk_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_scientist_m),
            ).let { icons ->
                rvSample1.apply {

                    // Setup runs only while this list has no adapter, so a repeated call does not
                    // replace the adapter or the layout manager, and a new view gets its own.
                    if (adapter == null) {
                        sampleAdapter1 = AvatarSampleAdapter(icons)
                        adapter = sampleAdapter1
                        layoutManager = AutoScrollHorizontalListLayoutManager(requireContext(), autoScrollDelay)
                        ViewUtils.runDelayed(DeferredAction(this, false, 1), 100L)
                    }

                }
            }

            // 2열

            ArrayUtils.toList(
                loadBitmap(R.drawable.walkthrough_sample_avatar_scientist_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_3),
                loadBitmap(R.drawable.walkthrough_sample_avatar_mythological_figure_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_winter_m),
                loadBitmap(R.drawable.walkthrough_sample_avatar_cleopatra_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_the_most_influencial_people_m),
            ).let { icons ->

                rvSample2.apply {

                    if (adapter == null) {
                        sampleAdapter2 = AvatarSampleAdapter(icons)
                        adapter = sampleAdapter2
                        layoutManager = AutoScrollHorizontalListLayoutManager(requireContext(), autoScrollDelay)
                        // Starting the second row at the last valid index of its endless list puts
                        // it at the far end. With six images, 2147483646 % 6 is 0, so the first
                        // image shown is still the scientist sample.
                        scrollToPosition(Int.MAX_VALUE - 1)
                        ViewUtils.runDelayed(DeferredAction(this), 100L)
                    }

                }
            }

            // 3열

            ArrayUtils.toList(
                loadBitmap(R.drawable.walkthrough_sample_avatar_princess_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_kpop_idol2_m),
                loadBitmap(R.drawable.walkthrough_sample_avatar_the_most_influencial_people_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_warrior_or_cleopatra_m),
                loadBitmap(R.drawable.walkthrough_sample_avatar_winter_f),
                loadBitmap(R.drawable.walkthrough_sample_avatar_oil_painting_m),
            ).let { icons ->

                rvSample3.apply {

                    if (adapter == null) {
                        sampleAdapter3 = AvatarSampleAdapter(icons)
                        adapter = sampleAdapter3
                        layoutManager = AutoScrollHorizontalListLayoutManager(requireContext(), autoScrollDelay)
                        ViewUtils.runDelayed(DeferredAction(this, false, 1), 100L)
                    }

                }
            }

        }
    }

    /**
     * Reads the drawable through the app-wide BaseApp context. A resource that is not a
     * BitmapDrawable, such as a vector, makes the cast throw.
     */
    fun loadBitmap(icon: Int): Bitmap {
        return BaseApp.instance.getDrawable(icon)
            .let { it as BitmapDrawable }.bitmap
    }

    /**
     * Repeats its image list without end: the item count is Int.MAX_VALUE and each position wraps
     * onto an image, so a row can scroll for a very long time before reaching an edge.
     */
    inner class AvatarSampleAdapter(private val images: List<Bitmap>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class SampleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding: IconBaseBinding = IconBaseBinding.bind(view)
        }

        /**
         * Inflates with attachToRoot false because RecyclerView adds the view to the parent
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SampleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_avatar_example, parent, false)
            )

        // Effectively endless list; positions wrap around the images
        override fun getItemCount() = Int.MAX_VALUE

        /**
         * Position 13 with six images binds images[1]. An empty list would make the modulo throw
         * ArithmeticException, which each row here avoids by passing six bitmaps.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder makes only SampleViewHolder.
            val viewHolder = holder as SampleViewHolder
            viewHolder.binding.iconView.setImageBitmap(images[position % images.size])
        }

    }

    override val layoutId: Int = R.layout.fragment_tab_avatar
    override fun onCleanup() {

    }

    /**
     * The single reload path: pull-to-refresh and the launcher result both call it, and it only
     * asks the view model to query the list again.
     */
    override fun loadAvatars() {
        viewModel.queryMyAvatarList()
    }

    /** The adapter of the user's avatars, made when the list first shows. */
    @JvmField var avatarListAdapter: RecyclerView.Adapter<*>? = null
}
