/*
 * Shows a walkthrough page with a clickable main image and a list of six sample background images.
 * onCreateView inflates the layout. onViewCreated attaches SaveClickListener with argument 1 and
 * decodes the six drawables up front. It then hands them to DrawableAdapter, which binds each
 * position to its drawable through Glide. The list has a fixed size, so adapter positions map
 * straight to list indices.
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
import app.databinding.RecyclerImageBaseBinding as FragmentWalkthrough4Binding
import app.databinding.ImageGridBindingBase as HolderImageGridBinding
import app.ui.SaveClickListener
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import decoration.GridSpacingItemDecoration

class BackgroundWalkthroughFragment : Fragment() {

    /**
     * Set in onCreateView; it is lateinit, so any use before that throws.
     */
    private lateinit var binding: FragmentWalkthrough4Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_walkthrough_4,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(
            SaveClickListener(this, 1)
        )

        val drawableIds = listOf(
            R.drawable.walkthrough_sample_recreate_background_1,
            R.drawable.walkthrough_sample_recreate_background_2,
            R.drawable.walkthrough_sample_recreate_background_3,
            R.drawable.walkthrough_sample_recreate_background_4,
            R.drawable.walkthrough_sample_recreate_background_5,
            R.drawable.walkthrough_sample_recreate_background_6
        )

        // All six drawables are decoded here at once, before the list binds anything; Glide then
        // receives the ready Drawable objects.
        val drawableList = drawableIds.map { id ->
            resources.getDrawable(id, null)
        }
        val adapter = DrawableAdapter(drawableList)

        // Adds 5dp spacing between items with a span count of 2 and no outer-edge spacing; the
        // view is new on each onViewCreated, so decorations do not pile up.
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
     * Adapter over a fixed list: the item count equals the list size, so every position is a valid
     * index into drawables.
     */
    inner class DrawableAdapter(private val drawables: List<Drawable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder returns only ImageViewHolder.
            val imageHolder = holder as ImageViewHolder
            val drawable = drawables[position]

            Glide.with(this@BackgroundWalkthroughFragment)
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
             * Bound once per holder, so each bind reuses the same binding instead of looking up
             * the view again.
             */
            val binding = HolderImageGridBinding.bind(view)
        }
    }
}
