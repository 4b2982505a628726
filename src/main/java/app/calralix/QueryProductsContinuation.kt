/*
 * Forwards each response of the product query for productType to the collector, in the order the
 * data source emits them, as one suspending flow block.
 */
package app.calralix

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryProductsResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryProductsContinuation(
    val api: PurchaseDataSource,
    val productType: Int
) : suspend (FlowCollector<BaseResponse<QueryProductsResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<QueryProductsResponse>>) {
        // Each emit suspends until the collector has taken the value.
        api.queryProducts(productType).collect { collector.emit(it) }
    }
}
