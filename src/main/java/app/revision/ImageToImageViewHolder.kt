/*
 * Wraps an inflated item view with its view binding. The binding is made once per holder, so every
 * bind reuses it.
 */
package app.revision

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageToImageBinding

class ImageToImageViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val binding: ItemImageToImageBinding =
        ItemImageToImageBinding.bind(view)
    companion object {
        const val viewType = 0
    }
}
