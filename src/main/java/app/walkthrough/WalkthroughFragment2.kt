/*
 * Builds a walkthrough page with two animations. A crossfading main image cycles through three
 * drawables, and below it a three-column grid of shuffled sample tiles pulses its dim overlays one
 * after another. onViewCreated loads the drawables, works out how many rows fit the screen, and
 * starts both animations. The adapter reads rowCount to limit how many tiles appear. isAnimating
 * is set to true only in onViewCreated and cleared in onPause; each crossfade step checks it
 * before running, so after a pause the chain stops and is not restarted by resuming.
 */
package app.walkthrough

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseDimTileBinding
import app.databinding.TileImageBindingBase as FragmentWalkthrough2Binding
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import decoration.GridSpacingItemDecoration

private const val FIRST_INDEX = 0

class WalkthroughFragment2 : Fragment() {
    lateinit var binding: FragmentWalkthrough2Binding
    /**
     * Starts at 1 because index 0 (main_1) is already loaded into ivMain1 before the cycle begins.
     */
    @JvmField var mainImageIndex = FIRST_INDEX + 1
    private lateinit var tiles: List<TileData>
    /**
     * Screen rows of square tiles, set in onViewCreated before the adapter is attached.
     */
    @JvmField var rowCount: Int = 0
    var isAnimating = false
    private lateinit var mainImageList: List<Drawable>

    data class TileData(
        val drawable: Drawable,
        var animation: Boolean = false
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_2, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        isAnimating = false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isAnimating = true
        // setOf keeps insertion order, so the list is main_1, main_2, main_3.
        setOf(
            R.drawable.walkthrough_sample_main_1,
            R.drawable.walkthrough_sample_main_2,
            R.drawable.walkthrough_sample_main_3
        ).map { resId -> resources.getDrawable(resId, null) }.apply {
            mainImageList = this
        }

        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Example at 1080x2340: tileSize is 360 and totalRows is 6.5; the remainder 180 is above
        // zero, giving 7.5, which truncates to 7. At 1080x2160 the remainder is 0, so the result
        // is 6.
        val tileSize = screenWidth / 3f
        val totalRows = screenHeight / tileSize
        rowCount = (if (screenHeight % tileSize > 0) totalRows + 1f else totalRows).toInt()

        val tile = listOf(
            R.drawable.walkthrough_sample_1,
            R.drawable.walkthrough_sample_2,
            R.drawable.walkthrough_sample_3,
            R.drawable.walkthrough_sample_4,
            R.drawable.walkthrough_sample_5,
            R.drawable.walkthrough_sample_6,
            R.drawable.walkthrough_sample_7,
            R.drawable.walkthrough_sample_8,
            R.drawable.walkthrough_sample_9,
            R.drawable.walkthrough_sample_10,
            R.drawable.walkthrough_sample_11,
            R.drawable.walkthrough_sample_12,
            R.drawable.walkthrough_sample_13,
            R.drawable.walkthrough_sample_14,
            R.drawable.walkthrough_sample_15,
            R.drawable.walkthrough_sample_16,
            R.drawable.walkthrough_sample_17,
            R.drawable.walkthrough_sample_18,
            R.drawable.walkthrough_sample_19,
            R.drawable.walkthrough_sample_20,
            R.drawable.walkthrough_sample_21
        ).map { TileData(resources.getDrawable(it, null)) }

        // The tile order is reshuffled each time the view is created.
        tiles = tile.shuffled()
        binding.rvTile.adapter = TileAdapter(tiles)
        binding.rvTile.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ViewUtils.dpToPx(1f),
                false
            )
        )


        binding.btnNext.setOnClickListener {
            (requireActivity() as WalkthroughActivity).nextPage()
        }

        // Seeds the bottom image view so the first crossfade reveals over a loaded picture.
        Glide.with(this).load(R.drawable.walkthrough_sample_main_1).centerCrop().into(binding.ivMain1)

        advanceMainImage()
    }

    /**
     * Each step runs for 1000 ms and calls itself again from its end action. Trace: index 1 is
     * odd, so main_2 loads into ivMain2 while it fades in. Index 2 is even, so ivMain2 fades out
     * to reveal ivMain1, which is now loading main_3. Index 3 loads main_1 into ivMain2, and so
     * on, with index % 3 picking the drawable.
     */
    fun advanceMainImage() {
        if (!isAnimating) return
        val nextImage = mainImageList[mainImageIndex % 3]
        if (mainImageIndex % 2 == 0) {
            binding.ivMain2.animate()
                .setDuration(1000L)
                .alpha(0f)
                .withStartAction {
                    Glide.with(this@WalkthroughFragment2)
                        .load(nextImage).centerCrop().into(binding.ivMain1)
                }
                .withEndAction {
                    mainImageIndex++
                    advanceMainImage()
                }
                .start()
        } else {
            binding.ivMain2.animate()
                .setDuration(1000L)
                .alpha(1f)
                .withStartAction {
                    Glide.with(this@WalkthroughFragment2)
                        .load(nextImage).centerCrop().into(binding.ivMain2)
                }
                .withEndAction {
                    mainImageIndex++
                    advanceMainImage()
                }
                .start()
        }
    }

    inner class TileAdapter(val tiles: List<TileData>) : RecyclerView.Adapter<TileAdapter.TileViewHolder>() {

        /**
         * Caps the count at the 21 tiles that exist, so position never passes the list. For
         * example, 7 rows give 21 tiles, 6 rows give 18, and 8 rows give 24, capped to 21.
         */
        override fun getItemCount(): Int {
            val tileCount = rowCount * 3

            return if (tileCount < 22) tileCount
            else 21
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileAdapter.TileViewHolder {
            return TileViewHolder(
                BaseDimTileBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.holder_walkthrough_image,
                        parent,
                        false
                    )
                )
            )
        }

        override fun onBindViewHolder(holder: TileAdapter.TileViewHolder, position: Int) {
            val data = tiles[position]
            // Flushes pending binding changes before Glide fills the image.
            holder.binding.executePendingBindings()
            Glide.with(this@WalkthroughFragment2)
                .load(data.drawable)
                .into(holder.binding.tileImage).also {
                    // Staggers the pulses by position × 250 ms, so tile 4 starts at 1000 ms. Each
                    // rebind schedules another pulse.
                    ViewUtils.postDelayed({
                        holder.anim()
                    }, (position * holder.anim))
                }
        }


        inner class TileViewHolder(val binding: BaseDimTileBinding) : RecyclerView.ViewHolder(binding.root) {
            val anim = 250L
            /**
             * Fades the dim overlay out over 250 ms and then back in over 250 ms.
             * ViewPropertyAnimator starts on its own at the next frame, so no start() call is
             * needed.
             */
            fun anim() {
                binding.dimView.animate().apply {
                    duration = anim
                    alpha(0f)
                    withEndAction {
                        binding.dimView.animate().apply {
                            duration = anim
                            alpha(1f)
                        }
                    }
                }
            }
        }
    }
}
