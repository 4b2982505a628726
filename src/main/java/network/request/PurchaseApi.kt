/*
 * Retrofit calls for the store: listing the products of one type, and registering a finished
 * purchase with the server.
 */
package network.request

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryProductsResponse
import com.selvirix.aivi.common.network.response.RegisterBillingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PurchaseApi {
    @GET("purchase/products")
    suspend fun queryProducts(@Query("type") type: Int): BaseResponse<QueryProductsResponse>

    @POST("purchase/register")
    suspend fun registerBilling(@Body body: RegisterBillingBody): BaseResponse<RegisterBillingResponse>
}

/**
 * JSON body of registerBilling: the user's uid plus the purchase's sku, token and order id.
 */
class RegisterBillingBody(val uid: String, val sku: String, val purchaseToken: String, val orderId: String)
