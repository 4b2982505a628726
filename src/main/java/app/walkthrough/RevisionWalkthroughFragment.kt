/*
 * Shows a walkthrough page with a main image wired to GuideClickListener with argument 2, above a
 * list of six sample revision images. onCreateView inflates the layout. onViewCreated sets the
 * listener, decodes the drawables eagerly and gives them to DrawableAdapter. The adapter loads
 * each position's drawable into its cell through Glide. The list length is fixed at six, so
 * positions map one to one onto list indices.
 */
package app.walkthrough

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageGridBindingBase as HolderImageGridBinding
import app.databinding.RecyclerImageBaseBinding
import app.ui.GuideClickListener
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import decoration.GridSpacingItemDecoration

class RevisionWalkthroughFragment : Fragment() {

    /**
     * Filled in onCreateView; it is lateinit, so reading it before then throws.
     */
    private lateinit var binding: RecyclerImageBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_walkthrough_6,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(
            GuideClickListener(this, 2)
        )

        // Shown in this order: two images each for canny, hed and scribble, and the adapter keeps
        // the order.
        val drawableIds = listOf(
            R.drawable.revision_model_canny_1,
            R.drawable.revision_model_canny_2,
            R.drawable.revision_model_hed_1,
            R.drawable.revision_model_hed_2,
            R.drawable.revision_model_scribble_1,
            R.drawable.revision_model_scribble_2
        )

        // All drawables are decoded here before the adapter is attached, so binding only hands
        // ready Drawable objects to Glide.
        val drawableList = drawableIds.map { id ->
            resources.getDrawable(id, null)
        }
        val adapter = DrawableAdapter(drawableList)

        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = ViewUtils.dpToPx(5f),
                includeEdge = false
            )
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Fixed-size adapter: getItemCount returns the list size, so drawables[position] is always in
     * range.
     */
    inner class DrawableAdapter(private val drawables: List<Drawable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only ImageViewHolder.
            val imageHolder = holder as ImageViewHolder
            val drawable = drawables[position]

            Glide.with(this@RevisionWalkthroughFragment)
                .load(drawable)
                .into(imageHolder.binding.ivImage)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_image_grid,
                parent,
                false
            )
            return ImageViewHolder(view)
        }

        override fun getItemCount() = drawables.size

        inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Made once when the holder is created and reused on every bind of this cell.
             */
            val binding = HolderImageGridBinding.bind(view)
        }
    }
}
