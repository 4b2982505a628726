package com.selvirix.aivi.view.avatar.create.billing

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseViewModel

import common.Product

import app.dorrinex.PurchaseRepository

import app.common.QueryProductsRequest

import com.android.billingclient.api.Purchase

import com.selvirix.aivi.common.network.response.RegisterBillingResponse

/**
 * Holds the billing screen's product list and message as observable LiveData.
 */
class AvatarBillingViewModel(val repository: PurchaseRepository) : BaseViewModel() {
    val products = MutableLiveData<List<Product>>()
    val message = MutableLiveData<String>()

    /**
     * Asks the server which avatar packs are on sale (product type 1) and hands their store ids to
     * onProductIds; a failure shows the server's message.
     */
    fun queryProducts(onProductIds: (List<String>) -> Unit) = launchJob {
        repository.queryProductsAvatar(QueryProductsRequest(1)).collect { response ->
            val data = response.data
            if (response.isSuccess && data != null) onProductIds(data.productArray) else message.value = response.result?.displayMessage
        }
    }

    /**
     * Registers a purchase on the server, which answers with the transaction it opened for it; a
     * failure shows the server's message.
     */
    fun registerBilling(purchase: Purchase, onRegistered: (RegisterBillingResponse) -> Unit) = launchJob {
        repository.registerBilling(purchase.skus.first(), purchase.purchaseToken, purchase.orderId).collect { response ->
            val data = response.data
            if (response.isSuccess && data != null) onRegistered(data) else message.value = response.result?.displayMessage
        }
    }
}
