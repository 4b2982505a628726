/*
 * Holds the ImageEditDao and two LiveData results for ImageEditDetailActivity: a deletion flag and
 * the stored prompt, which may be posted as null.
 */
package com.selvirix.aivi.view.imageedit.recreate.deatil

import androidx.lifecycle.MutableLiveData
import app.data.imageedit.ImageEditDao
import com.selvirix.aivi.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageEditDetailViewModel @Inject constructor(
    val recreateDao: ImageEditDao,
) : BaseViewModel() {
    val deleteResult = MutableLiveData<Boolean>()
    val promptResult = MutableLiveData<String>()
}
