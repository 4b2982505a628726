package app.avatar.billing

import com.android.billingclient.api.Purchase

/**
 * A purchase left over from an earlier visit was processed, or not: a processed one is registered
 * on the server, as a new purchase would be.
 */
class PurchaseRetryAction(private val fragment: AvatarBillingFragment, private val purchases: List<Purchase>) : (Boolean) -> Unit {
    override fun invoke(processed: Boolean) {
        if (processed) {
            fragment.registerPurchase(purchases)
        } else {
            fragment.stopLoading()
        }
    }
}
