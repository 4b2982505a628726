package app.screens

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import common.Product

/**
 * The app's Play Billing client: connects, lists the store's products, buys one (the listener
 * learns the outcome), reads the purchases not yet consumed and consumes a processed purchase.
 */
class BillingManager(activity: Activity, listener: PurchasesUpdatedListener) {
    @JvmField val billingClient: BillingClient =
        BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build()
    private val skuDetails = HashMap<String, SkuDetails>()

    /** Connects to Play Billing; onReady runs once it is set up. */
    fun start(onReady: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Looks the products up in the store: onResult gets the ones it sells, with name and price. */
    fun queryProducts(productIds: List<String>, onResult: (List<Product>) -> Unit) {
        val params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(BillingClient.SkuType.INAPP).build()
        billingClient.querySkuDetailsAsync(params) { _, details ->
            details.orEmpty().forEach { skuDetails[it.sku] = it }
            onResult(details.orEmpty().map { Product(it.sku, it.title, it.price) })
        }
    }

    /** Opens the store's purchase of product; the result tells whether it could start. */
    fun purchase(activity: Activity, product: Product): BillingResult =
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.getValue(product.productId)).build())

    /** complete gets the purchases the store still holds, or null when it cannot tell. */
    fun queryPurchases(complete: (List<Purchase>?) -> Unit) =
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            SyncTask(complete).onPurchasesLoaded(billingResult, purchases)
        }

    /** Consumes the purchase, so the pack can be bought again; complete learns whether it was. */
    fun processPurchase(purchase: Purchase, complete: (Boolean) -> Unit) =
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { billingResult, token ->
            StartupHandler(complete).onTokenConsumed(billingResult, token)
        }
}
