/*
 * Runs a walkthrough page that cross-fades sample avatar images in two main image views and lists
 * the same samples in a tile list that looks endless. onViewCreated builds a shuffled list of
 * TileData, hands it to TileAdapter and starts startAnimation. Each animation step loads the next
 * tile and fades ivMain2 in or out. When the fade ends, the step bumps tileIndex and posts the
 * next step a second later. tileIndex and isReady are the shared state: tileIndex picks the tile
 * and the fade direction, and isReady stops or resumes the chain with the lifecycle.
 */
package app.walkthrough

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TileDimBindingBase as FragmentWalkthrough3Binding
import app.databinding.BaseTileStyleBinding as HolderWalkthroughAvatarImageBinding
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import com.selvirix.aivi.view.walkthrough.SpeedyLinearLayoutManager
import decoration.GridSpacingItemDecoration

class AvatarWalkthroughFragment : Fragment() {

    /**
     * Step counter read by startAnimation: its parity picks fade-in or fade-out, and its value
     * modulo the list size picks the tile. It only grows, and it is kept across a pause, so the
     * loop resumes at the same tile.
     */
    @JvmField var tileIndex = 1
    /**
     * Gate for the animation loop. onViewCreated and onResume set it, onPause clears it, and every
     * step checks it first.
     */
    private var isReady = false
    /**
     * Set in onCreateView; since it is lateinit, reading it or calling getBinding before then
     * throws.
     */
    private lateinit var binding: FragmentWalkthrough3Binding

    fun getBinding(): FragmentWalkthrough3Binding = binding
    /**
     * Built and shuffled in onViewCreated, so the tile order differs each time the view is
     * created; startAnimation and TileAdapter read this same list.
     */
    private lateinit var tileList: List<TileData>
    private lateinit var tileAdapter: TileAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_3, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Steps already posted still fire after this, but each returns at once, which ends the
        // chain until onResume starts it again.
        isReady = false
    }

    override fun onResume() {
        super.onResume()
        // Back from a pause with the same view: the loop goes on from where it stopped.
        if (!isReady) {
            isReady = true
            startAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the list is built so the startAnimation calls below pass the gate; when
        // onResume follows, it sees true and does not start another chain.
        isReady = true
        // 26 samples; several labels repeat, so a name alone does not identify a tile.
        tileList = listOf(
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_cleopatra_f, null), "Cleopatra"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_cyberpunk_f, null), "Cyberpunk"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_cyberpunk_m, null), "Cyberpunk"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_kpop_idol1_f, null), "Kpop idol"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_kpop_idol1_m, null), "Kpop idol"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_kpop_idol2_f, null), "Kpop idol"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_kpop_idol2_m, null), "Kpop idol"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_kpop_idol3_f, null), "Kpop idol"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_kpop_idol3_m, null), "Kpop idol"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_mythological_figure_f, null), "Mythological figure"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_mythological_m, null), "Mythological"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_oil_painting_f, null), "Oil painting"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_oil_painting_m, null), "Oil painting"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_pencil_painting_f, null), "Pencil painting"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_pencil_painting_m, null), "Pencil painting"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_prince_m, null), "Prince"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_princess_f, null), "Princess"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_scientist_f, null), "Scientist"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_scientist_m, null), "Scientist"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_soccer_m, null), "Soccer"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_the_most_influencial_people_f, null), "The most influencial people"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_the_most_influencial_people_m, null), "The most influencial people"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_warrior_or_cleopatra_m, null), "Warrior or cleopatra"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_wedding_f, null), "Wedding"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_winter_f, null), "Winter"),
            TileData(resources.getDrawable(R.drawable.walkthrough_sample_avatar_winter_m, null), "Winter"),
        ).shuffled()
        tileAdapter = TileAdapter(tileList)
        val layoutManager = SpeedyLinearLayoutManager(requireContext())

        binding.rvTile.layoutManager = layoutManager
        binding.rvTile.adapter = tileAdapter
        binding.rvTile.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = ViewUtils.dpToPx(1f),
                includeEdge = false
            )
        )

        // Restarts the loop from tileIndex 1 through ViewUtils.runDelayed with a zero delay,
        // separately from the direct startAnimation call at the end of this method.
        ViewUtils.runDelayed({
            tileIndex = 1
            startAnimation()
        }, 0L)

        binding.btnNext.setOnClickListener(WalkthroughClickListener(this))

        // Fills ivMain1 with a fixed image before any tile is shown; the first step, with
        // tileIndex 1, loads only into ivMain2.
        Glide.with(this)
            .load(R.drawable.walkthrough_sample_main_1)
            .into(binding.ivMain1)

        startAnimation()
    }

    /**
     * One fade step: returns at once while isReady is false; otherwise it animates ivMain2's alpha
     * over 1000 ms and chains the next step, giving one image change about every 2 seconds.
     * Example with 26 tiles: tileIndex 1 loads tileList[1] into ivMain2 and fades it to 1;
     * tileIndex 2 loads tileList[2] into ivMain1 and fades ivMain2 to 0; tileIndex 27 wraps to
     * tileList[1].
     */
    fun startAnimation() {
        if (!isReady) return

        // The modulo keeps the ever-growing tileIndex inside the list, e.g. 53 % 26 = 1.
        val tileData = tileList[tileIndex % tileList.size]

        // Even steps load into ivMain1 while ivMain2 fades to 0, and odd steps load into ivMain2
        // while it fades to 1, so the two views take turns.
        if (tileIndex%2 == 0) {
            // case 2,4,...
            binding.ivMain2.animate().apply {
                duration = 1000L
                alpha(0f)
                withStartAction {
                    Glide.with(this@AvatarWalkthroughFragment)
                        .load(tileData.drawable)
                        .into(binding.ivMain1)
                }
                withEndAction {
                    // Advances the step only after the fade ends, then waits 1000 ms on the main
                    // looper; the posted call rechecks isReady, so a pause in between stops the
                    // chain.
                    tileIndex += 1
                    Handler(Looper.getMainLooper()).postDelayed(
                        ::startAnimation,
                        1000L
                    )
                }
                start()
            }
        } else {
            // case 1,3,...
            binding.ivMain2.animate().apply {
                duration = 1000L
                alpha(1f)
                withStartAction {
                    Glide.with(this@AvatarWalkthroughFragment)
                        .load(tileData.drawable)
                        .into(binding.ivMain2)
                }
                withEndAction {
                    // Same chaining as the even branch: advance, then run the next step after 1000
                    // ms.
                    tileIndex += 1
                    Handler(Looper.getMainLooper()).postDelayed(
                    ::startAnimation,
                    1000L
                    )
                }
                start()
            }
        }
    }

    /**
     * Binds tiles by wrapping the adapter position over the shared tile list; the Glide loads use
     * the fragment, so they follow its lifecycle.
     */
    inner class TileAdapter(private val tiles: List<TileData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only TileViewHolder.
            val tileHolder = holder as TileViewHolder
            // Example: position 30 with 26 tiles shows tiles[4]. The list built in onViewCreated
            // is never empty, so the modulo never divides by zero.
            val tileData = tiles[position % tiles.size]

            Glide.with(this@AvatarWalkthroughFragment)
                .load(tileData.drawable)
                .into(tileHolder.binding.tileImage)

            tileHolder.binding.styleName.text = tileData.name
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_walkthrough_avatar_image,
                parent,
                false
            )
            return TileViewHolder(HolderWalkthroughAvatarImageBinding.bind(view))
        }

        // practically endless; positions wrap around the tile list
        override fun getItemCount() = Integer.MAX_VALUE

        inner class TileViewHolder(val binding: HolderWalkthroughAvatarImageBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * One sample: the image loaded into tileImage and the label bound to styleName.
     */
    data class TileData(
        val drawable: Drawable,
        val name: String
    )
}
