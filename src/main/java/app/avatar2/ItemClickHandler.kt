/*
 * Routes a tap on the avatar at a given position by its status. A completed avatar opens
 * MyPackActivity with its product name as title and its txId as extras. Any other status reopens
 * AvatarCreateActivity through the fragment's launcher, so coming back reloads the list.
 */
package app.avatar2

import android.content.Intent
import app.common.AvatarStatus
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity

class ItemClickHandler(private val fragment: AvatarFragment) : Function1<Any?, Unit> {

    override operator fun invoke(position: Any?) {
        // The position must be valid for the current avatarItems, or the lookups below throw.
        val position = (position as Number).toInt()
        val avatarItems = fragment.avatarItems

        // Only IMAGE_CREATE_COMPLETE leads to the pack screen, and every other result of
        // AvatarStatus.from takes the else branch.
        when (AvatarStatus.from(avatarItems[position].status)) {
            AvatarStatus.IMAGE_CREATE_COMPLETE -> {
                fragment.startActivity(Intent(fragment.requireContext(), MyPackActivity::class.java).apply {
                    putExtra("title", avatarItems[position].productName)
                    putExtra("txId", avatarItems[position].txId)
                })
            }

            else -> {
                val txId = avatarItems[position].txId
                val productName = avatarItems[position].productName
                AvatarCreateActivity.launch(
                    fragment.requireActivity(),
                    txId,
                    productName,
                    fragment.activityResultLauncher
                )
            }
        }
    }

}
