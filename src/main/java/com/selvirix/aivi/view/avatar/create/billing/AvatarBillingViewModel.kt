package com.selvirix.aivi.view.avatar.create.billing

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseViewModel

import common.Product

import app.dorrinex.PurchaseRepository

/**
 * Holds the billing screen's product list and message as observable LiveData.
 */
class AvatarBillingViewModel(val repository: PurchaseRepository) : BaseViewModel() {
    val products = MutableLiveData<List<Product>>()
    val message = MutableLiveData<String>()
}
