/*
 * Binds one avatar entry into a recycled card. It shows the product name, a status label with
 * optional remaining time and a reformatted registration date. The status then switches between
 * the processing and complete containers and decides which click listeners are set. Up to four
 * thumbnails are loaded with Glide or cleared, and callbacks receive the position captured at bind
 * time.
 */
package app.avatar2

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.AvatarStatus
import app.databinding.ProcessingItemBaseBinding
import app.time.DateParser
import com.bumptech.glide.Glide
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import com.selvirix.aivi.view.base.BaseApp
import java.text.SimpleDateFormat

class MyAvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ProcessingItemBaseBinding.bind(view)

    private val thumbnailViews: List<ImageView> = listOf(
        binding.ivThumbnail1,
        binding.ivThumbnail2,
        binding.ivThumbnail3,
        binding.ivThumbnail4,
    )

    fun bind(
        item: QueryMyAvatarListResponse.Item,
        position: Int,
        onItemClick: (Int) -> Unit,
        onItemLongClick: (Int) -> Unit,
    ) {
        binding.apply {
            // The status also gates the label suffix below: a remaining time of " 3m" is appended
            // as "( 3m)" only if it is non-blank after trimming and the status is not
            // IMAGE_CREATE_COMPLETE.
            val status = AvatarStatus.fromValue(item.status)

            productNameView.text = item.productName

            // Set availability status and remaining time
            statusView.text = status.label + item.remainingTime.let { remainingTime ->
                if (remainingTime?.trim()?.isNotEmpty() == true &&
                    status != AvatarStatus.IMAGE_CREATE_COMPLETE
                ) "($remainingTime)" else ""
            }

            // Set date
            tvDate.text = item.dateReg.run {
                // The pattern is chosen by string length: exactly 23 characters takes the
                // millisecond form, anything longer the ISO form ending in 'Z', and anything
                // shorter, such as 19 characters, the form without milliseconds. A null parse
                // result leaves the date text null.
                when {
                    length == 23 -> DateParser.parse(this, "yyyy-MM-dd HH:mm:ss.SSS", false)
                    length > 23 -> DateParser.parse(this, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false)
                    else -> DateParser.parse(this, "yyyy-MM-dd HH:mm:ss", false)
                }
            }?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }

            // Holders are recycled, so listeners, the date, the retry link and the thumbnails from
            // the previously bound item are reset before the status decides what to show.
            cardView.setOnClickListener(null)
            cardView.setOnLongClickListener(null)
            tvDate.visibility = View.VISIBLE
            containerRetry.visibility = View.GONE
            // Called without a URL, each of the four views has its bitmap cleared, so non-complete
            // items never show the previous item's images.
            thumbnailViews.forEach { loadThumbnail(it) }

            when (status) {
                AvatarStatus.RETRY -> {
                    // Show processing container and retry button
                    containerComplete.visibility = View.GONE
                    containerProcessing.visibility = View.VISIBLE
                    tvDate.visibility = View.GONE
                    containerRetry.visibility = View.VISIBLE
                    retryView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    // The position is fixed at bind time, so the callback reports whatever
                    // position this holder was last bound with.
                    cardView.setOnClickListener { onItemClick(position) }  // Enable retry
                }

                AvatarStatus.IMAGE_CREATE_COMPLETE -> {
                    containerComplete.visibility = View.VISIBLE
                    containerProcessing.visibility = View.GONE
                    // Only completed items also get a long-click listener, which returns true to
                    // consume the event.
                    cardView.setOnClickListener { onItemClick(position) }

                    // A null URL list leaves the thumbnails as cleared above.
                    item.imageUrls?.let { imageUrls ->
                        // Show thumbnails
                        if (imageUrls.isNotEmpty())
                            // zip stops at the shorter list: 6 URLs fill all four views, while 2
                            // URLs fill the first two and leave the last two cleared.
                            imageUrls.zip(thumbnailViews).forEachIndexed { index, (imageUrl, imageView) ->
                                if (index < 4) loadThumbnail(imageView, imageUrl)
                            }
                        else thumbnailViews.forEach { loadThumbnail(it) }  // Reset thumbnails
                    }

                    // Add onLongClickListener
                    cardView.setOnLongClickListener { onItemLongClick(position); true }
                }

                else -> {
                    // Show processing container
                    containerComplete.visibility = View.GONE
                    containerProcessing.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A null URL clears the view; otherwise Glide loads with the application context, so the
     * request follows the application lifecycle rather than an activity's.
     */
    private fun loadThumbnail(view: ImageView, url: String? = null) {
        url?.let {
            Glide.with(BaseApp.appContext())
                .load(it)
                .into(view)
        } ?: view.setImageBitmap(null)
    }

    companion object {
        /**
         * Value 0 keeps item rows distinct from the adapter's banner (1) and divider (2) types.
         */
        const val TYPE_ITEM = 0
    }
}
