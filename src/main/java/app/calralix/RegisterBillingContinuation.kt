/*
 * Forwards each response of the billing registration for productId, purchaseToken and orderId to
 * the collector, in the order the data source emits them.
 */
package app.calralix

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.RegisterBillingResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterBillingContinuation(
    val productId: String,
    val purchaseToken: String,
    val orderId: String,
    val api: PurchaseDataSource
) : suspend (FlowCollector<BaseResponse<RegisterBillingResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<RegisterBillingResponse>>) {
        // The three values pass to the data source unchanged.
        api.registerBilling(productId, purchaseToken, orderId).collect { collector.emit(it) }
    }
}
