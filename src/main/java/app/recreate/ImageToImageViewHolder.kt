/*
 * Wraps a row view and binds it once, so the adapter reaches child views through binding.
 */
package app.recreate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageToImageBinding

class ImageToImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ItemImageToImageBinding = ItemImageToImageBinding.bind(itemView)
}
