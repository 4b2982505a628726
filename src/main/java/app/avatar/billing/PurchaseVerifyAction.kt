package app.avatar.billing

import com.android.billingclient.api.Purchase

/**
 * The new purchase was processed, or not: a processed one is registered on the server.
 */
class PurchaseVerifyAction(private val fragment: AvatarBillingFragment, private val purchases: List<Purchase>) : (Boolean) -> Unit {
    override fun invoke(processed: Boolean) {
        if (processed) {
            fragment.registerPurchase(purchases)
        } else {
            fragment.stopLoading()
        }
    }
}
