package app.avatar.billing

import com.android.billingclient.api.Purchase
import com.selvirix.aivi.view.base.ViewUtils

/**
 * Play Billing acknowledged the new purchase, or not: an acknowledged purchase goes on to be
 * processed (TaskRunnable); otherwise the purchase step stays.
 */
class PurchaseAcknowledgeAction(private val fragment: AvatarBillingFragment, private val purchases: List<Purchase>) : (Boolean) -> Unit {
    override fun invoke(acknowledged: Boolean) {
        if (acknowledged) {
            ViewUtils.post(TaskRunnable(fragment, purchases, 0))
        } else {
            fragment.stopLoading()
        }
    }
}
