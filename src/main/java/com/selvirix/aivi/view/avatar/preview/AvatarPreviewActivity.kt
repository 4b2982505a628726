/*
 * Shows a fixed set of sample avatar styles as a scrolling list of image tiles under a toolbar. In
 * initViews the activity casts its binding to the toolbar-and-recycler layout and builds the tile
 * list from bundled drawables paired with style labels. It then wraps that list in the inner
 * adapter and attaches spacing and the adapter to the list. For each position the adapter has
 * Glide load the tile's drawable into the image view and puts the label in the text view. The
 * toolbar's home button closes the screen.
 */
package com.selvirix.aivi.view.avatar.preview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.avatar.preview.BaseActivity
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseViewModel
import com.selvirix.aivi.view.base.ViewUtils
import app.databinding.BaseTileStyleBinding
import app.databinding.ToolbarRecyclerBinding
import decoration.GridSpacingItemDecoration

class AvatarPreviewActivity : BaseActivity() {

    /**
     * The binding of this layout is cast to ToolbarRecyclerBinding in initViews, so the layout and
     * that binding class must stay paired.
     */
    override fun getLayoutId(): Int = R.layout.activity_avatar_preview

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes; getViewModel hands this same instance to the base class.
     */
    private val viewModel by viewModels<AvatarPreviewViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun initViews() {
        // The cast throws ClassCastException if the binding is of any other type.
        val binding = requireBinding() as ToolbarRecyclerBinding
        setToolbar(binding.toolbar)

        // Twenty-six tiles in thirteen female/male pairs, shown in exactly this order. Most pairs
        // share one label, but the last three pairs carry different labels. Every drawable is
        // loaded here at once, and toList() turns the ArrayList into a read-only List.
        tiles = arrayListOf(
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_cyberpunk_f_1, null),
                "Cyber Punk"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_cyberpunk_m_1, null),
                "Cyber Punk"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_kpop_f_1_2, null),
                "KPOP IDOL 1"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_kpop_m_1_2, null),
                "KPOP IDOL 1"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_kpop_f_2_3, null),
                "KPOP IDOL 2"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_kpop_m_2_3, null),
                "KPOP IDOL 2"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_kpop_f_3_4, null),
                "KPOP IDOL 3"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_kpop_m_3_4, null),
                "KPOP IDOL 3"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_mythicalfigure_f_5, null),
                "Mystical Portrait"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_mythicalfigure_m_5, null),
                "Mystical Portrait"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_oilpainting_f_6, null),
                "Oil Painting"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_oilpainting_m_6, null),
                "Oil Painting"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_pencilpainting_f_7, null),
                "Pencil Painting"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_pencilpainting_m_7, null),
                "Pencil Painting"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_scientist_f_8, null),
                "Scientist"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_scientist_m_8, null),
                "Scientist"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_mostinflunceialpeople_f_9, null),
                "Magazine"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_mostinflunceialpeople_m_9, null),
                "Magazine"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_winter_f_10, null),
                "Winter Portrait"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_winter_m_10, null),
                "Winter Portrait"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_animeprincess_f_11, null),
                "Anime Princess"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_animeprince_m_11, null),
                "Anime Prince"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_cleopatra_f_12, null),
                "Cleopatra"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_cowboy_m_12, null),
                "Cowboy"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_wedding_f_13, null),
                "Bride"
            ),
            TileData(
                resources.getDrawable(R.drawable.avatar_sample_soccer_m_13, null),
                "Soccer Player"
            ),
        ).toList()
        // The adapter receives the same list the activity holds, so both lateinit fields are set
        // here before the adapter is attached.
        tileAdapter = TileAdapter(tiles)

        // The spacing is computed for 2 columns, with 1 dp converted to pixels by ViewUtils.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ViewUtils.dpToPx(1f),
                false
            )
        )
        binding.recyclerView.adapter = tileAdapter

    }

    /**
     * These hooks stay empty because the screen only shows static tiles, with no listeners or
     * observed data.
     */
    override fun initBinding() {

    }

    override fun initListeners() {

    }

    override fun observeData() {

    }

    /**
     * The home (up) button finishes the activity but still falls through to super, so the returned
     * value always comes from the base implementation. Any other item is handled only by super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both fields are lateinit, so reading either one before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tiles: List<TileData>
    lateinit var tileAdapter: TileAdapter

    /**
     * The adapter is an inner class so that it can pass the enclosing activity to Glide.with.
     */
    inner class TileAdapter(val tiles: List<TileData>) :
        RecyclerView.Adapter<TileAdapter.TileViewHolder>() {

        inner class TileViewHolder(val binding: BaseTileStyleBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * The walkthrough tile layout is bound with BaseTileStyleBinding, so that layout must
         * contain the views the binding expects or bind throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
            // Inflate the holder view XML.
            val holderView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_walkthrough_avatar_image, parent, false)

            return TileViewHolder(BaseTileStyleBinding.bind(holderView))
        }

        override fun getItemCount(): Int = tiles.size

        /**
         * Glide.with(activity) ties the load to the activity's lifecycle. A new load into a
         * recycled holder's image view replaces the earlier request, so tiles do not show stale
         * images.
         */
        override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
            val tileData = tiles[position]
            Glide.with(this@AvatarPreviewActivity).load(tileData.drawable)
                .into(holder.binding.tileImage)
            holder.binding.styleName.text = tileData.name
        }
    }

    /**
     * One tile holds the image and the style label shown beneath it.
     */
    data class TileData(
        val drawable: Drawable,
        val name: String,
    )

}
