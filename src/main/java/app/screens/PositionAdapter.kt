package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBaseBinding
import com.selvirix.aivi.R

/**
 * A list of menu rows (holder_menu), each showing its label; a tap on a row hands its position to
 * onItemClick (through ClickHandler kind 0).
 */
open class PositionAdapter(
    private val items: List<Pair<String, Boolean>>,
    @JvmField val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<PositionAdapter.MenuViewHolder>() {

    class MenuViewHolder(val binding: ImageTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.holder_menu, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.binding.textView.text = items[position].first
        holder.itemView.setOnClickListener(ClickHandler(this, position, 0))
    }
}
