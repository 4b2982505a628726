/*
 * Wraps purchase API calls in cold flows that each emit one response when collected. Billing
 * registration pulls the user id from the shared store instance, creating and caching that
 * instance if none exists yet.
 */
package app.calralix

import kotlinx.coroutines.flow.flow
import network.request.PurchaseApi
import network.request.RegisterBillingBody
import app.common.DebugLog as UserStore

class PurchaseDataSource(
    private val purchaseApi: PurchaseApi) {

    suspend fun queryProducts(type: Int) = flow {
        emit(purchaseApi.queryProducts(type))
    }

    suspend fun registerBilling(sku: String, purchaseToken: String, orderId: String) = flow {
        val store = UserStore.instance ?: UserStore().also { UserStore.instance = it }
        val body = RegisterBillingBody(store.getUserId()!!, sku, purchaseToken, orderId)
        emit(purchaseApi.registerBilling(body))
    }

}
