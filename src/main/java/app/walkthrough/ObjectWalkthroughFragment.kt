/*
 * Shows a walkthrough page whose main image is wired to ModeSwitchClickListener with argument 1,
 * above a list of six sample object images. The layout is inflated in onCreateView and filled in
 * onViewCreated. There the drawables are decoded eagerly and passed to DrawableAdapter, which
 * loads each one into a grid cell with Glide. The item count is the list size, so nothing wraps or
 * repeats.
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
import app.databinding.FragmentWalkthrough5Binding
import app.databinding.ImageGridBindingBase as HolderImageGridBinding
import app.ui.ModeSwitchClickListener
import com.bumptech.glide.Glide
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.ViewUtils
import decoration.GridSpacingItemDecoration

class ObjectWalkthroughFragment : Fragment() {

    /**
     * Assigned in onCreateView; it is lateinit, so touching it earlier throws.
     */
    private lateinit var binding: FragmentWalkthrough5Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_walkthrough_5,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(ModeSwitchClickListener(this, 1))

        val drawableIds = listOf(
            R.drawable.walkthrough_sample_recreate_object_1,
            R.drawable.walkthrough_sample_recreate_object_2,
            R.drawable.walkthrough_sample_recreate_object_3,
            R.drawable.walkthrough_sample_recreate_object_4,
            R.drawable.walkthrough_sample_recreate_object_5,
            R.drawable.walkthrough_sample_recreate_object_6
        )

        // Decodes every sample image up front, in list order; the adapter keeps this order because
        // position indexes the list directly.
        val drawableList = drawableIds.map { id ->
            resources.getDrawable(id, null)
        }
        val adapter = DrawableAdapter(drawableList)

        // Each call to onViewCreated works on a freshly inflated view, so this decoration is added
        // once per view.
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
     * Binds position n to drawables[n] through Glide tied to this fragment; it shows exactly as
     * many cells as there are drawables.
     */
    inner class DrawableAdapter(private val drawables: List<Drawable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder returns only ImageViewHolder.
            val imageHolder = holder as ImageViewHolder
            val drawable = drawables[position]

            Glide.with(this@ObjectWalkthroughFragment)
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
             * Created once per inflated cell, so onBindViewHolder only swaps the image and never
             * rebinds the view.
             */
            val binding = HolderImageGridBinding.bind(view)
        }
    }
}
