/*
 * Holds a row view and binds it once with LayoutTextBaseBinding, so an adapter can reach its views
 * without repeated lookups.
 */
package app.avatar2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutTextBaseBinding

class BannerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    val binding = LayoutTextBaseBinding.bind(view)

}
