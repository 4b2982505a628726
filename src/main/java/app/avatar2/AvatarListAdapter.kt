/*
 * Shows the avatar items followed by exactly one divider row and one banner row at the end.
 * Positions below items.size are avatars, position items.size is the divider and every later
 * position is the banner. getItemViewType picks the type from the position, onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder casts to the matching holder and passes the
 * click callbacks through.
 */
package app.avatar2

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvirix.aivi.R
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse

internal class AvatarListAdapter(
    private val items: List<QueryMyAvatarListResponse.Item>,
    private val onBannerClick: () -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val onItemLongClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With 3 items, positions 0 to 2 are avatars, 3 is the divider and 4 is the banner; with no
     * items, 0 is the divider and 1 the banner.
     */
    override fun getItemViewType(position: Int) =
        if (position == items.size) TYPE_DIVIDER
        else if (position > items.size) TYPE_BANNER
        else MyAvatarViewHolder.TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == items.size) {
            // The divider has nothing to bind; the cast only checks the holder type.
            holder as DividerViewHolder
        } else if (position > items.size) {
            (holder as BannerViewHolder).binding.apply {
                // Assignment replaces every existing paint flag with underline alone.
                tvBannerLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                containerBanner.setOnClickListener { onBannerClick() }
            }
        } else {
            (holder as MyAvatarViewHolder).bind(items[position], position, onItemClick, onItemLongClick)
        }
    }

    /**
     * Any view type other than item or banner inflates the divider.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            MyAvatarViewHolder.TYPE_ITEM -> MyAvatarViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.holder_my_avatar, parent, false)
            )
            TYPE_BANNER -> BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.holder_avatar_banner, parent, false)
            )
            else -> DividerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.holder_avatar_divider, parent, false)
            )
        }

    override fun getItemCount() = items.size + 2  // Items plus the divider and the banner

    companion object {
        private const val TYPE_BANNER = 1
        private const val TYPE_DIVIDER = 2
    }
}
