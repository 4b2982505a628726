/*
 * Acts on the answer of a confirm dialog for one avatar item. True opens AvatarCreateActivity with
 * the item's txId and product name through the fragment's launcher, and false does nothing. A null
 * or non-Boolean answer makes the cast throw.
 */
package app.avatar2

import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity

class CreateConfirmHandler(
    private val item: QueryMyAvatarListResponse.Item,
    private val fragment: AvatarFragment,
) :
    Function1<Any?, Unit> {

    override operator fun invoke(yes: Any?) {
        if (yes as Boolean) {
            val txId = item.txId
            val productName = item.productName
            AvatarCreateActivity.launch(
                fragment.requireActivity(),
                txId,
                productName,
                fragment.activityResultLauncher
            )
        }
    }

}
