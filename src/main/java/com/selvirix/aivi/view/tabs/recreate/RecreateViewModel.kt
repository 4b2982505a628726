/*
 * Keeps the DAO for edited images and a LiveData list of image items that starts with no value.
 */
package com.selvirix.aivi.view.tabs.recreate

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel
import app.data.imageedit.ImageEditDao
import app.common.ImageItem

class RecreateViewModel(
    val recreateDao: ImageEditDao
) : BaseViewModel() {
    val recreateList = MutableLiveData<MutableList<ImageItem>>()
}
