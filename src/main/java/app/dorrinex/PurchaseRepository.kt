/*
 * Builds cold flows for product queries and billing registration over a PurchaseDataSource. Each
 * public method passes a continuation object, carrying the data source and request values, to the
 * flow builder as its block. It then wraps that flow in a class whose collect sends every emission
 * through a nested collector, which casts it back to the response type before forwarding it. The
 * repository keeps no state between calls besides the data source.
 */
package app.dorrinex

import app.common.QueryProductsRequest
import app.calralix.PurchaseDataSource
import app.calralix.QueryProductsContinuation
import app.calralix.RegisterBillingContinuation
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryProductsResponse
import com.selvirix.aivi.common.network.response.RegisterBillingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class PurchaseRepository(
    private val api: PurchaseDataSource
) {

    class QueryProductsFlow(private val flow: Flow<BaseResponse<QueryProductsResponse>>) :
        Flow<BaseResponse<QueryProductsResponse>> {
        override suspend fun collect(collector: FlowCollector<BaseResponse<QueryProductsResponse>>) {
            // Each collect builds a fresh adapter around the caller's collector, and the cold
            // upstream runs its block again for every collection.
            flow.collect(QueryProductsCollector(collector))
        }

        class QueryProductsCollector(
            private val downstream: FlowCollector<BaseResponse<QueryProductsResponse>>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Because of type erasure, only the BaseResponse class is checked at runtime, and
                // a value of another class throws ClassCastException.
                val response = value as BaseResponse<QueryProductsResponse>
                downstream.emit(response)
            }
        }
    }

    class RegisterBillingFlow(private val flow: Flow<BaseResponse<RegisterBillingResponse>>) :
        Flow<BaseResponse<RegisterBillingResponse>> {
        override suspend fun collect(collector: FlowCollector<BaseResponse<RegisterBillingResponse>>) {
            flow.collect(RegisterBillingCollector(collector))
        }

        class RegisterBillingCollector(
            private val downstream: FlowCollector<BaseResponse<RegisterBillingResponse>>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val response = value as BaseResponse<RegisterBillingResponse>
                downstream.emit(response)
            }
        }
    }

    suspend fun queryProductsAvatar(
        request: QueryProductsRequest
    ): Flow<BaseResponse<QueryProductsResponse>> {
        // Only productType is taken from the request, and the flow builder runs the block only
        // when the returned flow is collected.
        return QueryProductsFlow(flow(QueryProductsContinuation(api, request.productType)))
    }

    suspend fun registerBilling(
        productId: String,
        purchaseToken: String,
        orderId: String
    ): Flow<BaseResponse<RegisterBillingResponse>> {
        // The ids come first here, then the data source, which is the reverse of the product-query
        // continuation's argument order.
        return RegisterBillingFlow(flow(RegisterBillingContinuation(productId, purchaseToken, orderId, api)))
    }
}
