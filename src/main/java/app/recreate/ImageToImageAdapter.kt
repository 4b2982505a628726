/*
 * Shows image items in a RecyclerView, where each row is either an add button or a source image
 * paired with its result image. onCreateViewHolder inflates a row and wraps it in
 * ImageToImageViewHolder. onBindViewHolder fills that holder's binding from itemList at the same
 * position. Taps on either visible part report the row position to onItemClick.
 */
package app.recreate

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageItem
import com.bumptech.glide.Glide
import com.selvirix.aivi.R

class ImageToImageAdapter(private val context: Context,
                          private val itemList: List<ImageItem>,
                          private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ImageToImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageToImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_image_to_image_item, parent, false)
        return ImageToImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageToImageViewHolder, position: Int) {
        val binding = holder.binding
        val item = itemList[position]
        // The two visibility checks are opposites, so each row shows exactly one of btnAdd and
        // containerImage.
        binding.btnAdd.visibility = if (item.isAdd) View.VISIBLE else View.GONE
        binding.containerImage.visibility = if (!item.isAdd) View.VISIBLE else View.GONE
        Glide.with(context).load(item.bitmap).into(binding.sourceImage)
        Glide.with(context).load(item.resultBitmap).into(binding.resultImage)

        // Sample rows fade the result image in over 500 ms; other rows fade it to alpha 0, leaving
        // only the source image visible.
        if (item.isSample) {
            val fadeIn = ObjectAnimator.ofFloat(holder.binding.resultImage, "alpha", 0f, 1f).apply {
                duration = 500
            }
            fadeIn.start()
        } else {
            val fadeOut = ObjectAnimator.ofFloat(holder.binding.resultImage, "alpha", 1f, 0f).apply {
                duration = 500
            }
            fadeOut.start()
        }

        binding.conatainerSample.visibility = if (!item.showSample) View.GONE else View.VISIBLE
        // The position is captured at bind time and passed unchanged to onItemClick.
        binding.btnAdd.setOnClickListener { onItemClick(position) }
        binding.containerImage.setOnClickListener { onItemClick(position) }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
