/*
 * Wraps a row view for an adapter, binding it with LogoBaseBinding when the holder is made.
 */
package app.avatar2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LogoBaseBinding

class DividerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = LogoBaseBinding.bind(view)

}
