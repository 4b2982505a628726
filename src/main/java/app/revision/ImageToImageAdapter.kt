/*
 * Binds ImageItem entries into a RecyclerView. An item flagged as the add button shows only the
 * add control. Every other item shows its result and source images, loaded with Glide. Both
 * clickable views report the bound position to onClick through an AddClickListener.
 */
package app.revision

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageItem
import app.dialog.AddClickListener
import com.bumptech.glide.Glide
import com.selvirix.aivi.R

class ImageToImageAdapter(
    val context: Context,
    val itemList: List<ImageItem>,
    val onClick: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<ImageToImageViewHolder>() {
    override fun onBindViewHolder(holder: ImageToImageViewHolder, position: Int) {
        val item = itemList[position]
        val binding = holder.binding
        with(binding) {
            btnAdd.visibility = if (item.isAddButton) View.VISIBLE else View.GONE
            containerImage.visibility = if (item.isAddButton) View.GONE else View.VISIBLE

            Glide.with(context).load(item.ai).into(resultImage)
            Glide.with(context).load(item.userImage).into(sourceImage)
            // Runs on every bind, so a rebound source image replays its 500 ms alpha animation.
            // When fadeIn is false, the source fades out and leaves the result image showing.
            if (item.fadeIn) {
                val fadeIn = ObjectAnimator.ofFloat(sourceImage, "alpha", 0f, 1f)
                fadeIn.duration = 500
                fadeIn.start()
            }
            else {
                val fadeOut = ObjectAnimator.ofFloat(sourceImage, "alpha", 1f, 0f)
                fadeOut.duration = 500
                fadeOut.start()
            }
            // The sample badge shows only for items marked as samples.
            conatainerSample.isGone = !item.isSample



            // The position is captured at bind time, and the click passes that index back
            // unchanged.
            btnAdd.setOnClickListener(AddClickListener(onClick, position, 1))
            containerImage.setOnClickListener(AddClickListener(onClick, position, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageToImageViewHolder {
        return ImageToImageViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_image_to_image_item, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
