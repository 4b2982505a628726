/*
 * Holds the transaction id, the queried avatar detail and the downloaded bitmaps for
 * MyPackActivity. downloadImages takes the URL list from the current detail and fetches each URL
 * in turn on the IO dispatcher through getBitmapFromURL. It posts the finished list to
 * imagesLiveData in one update or reports failure through errorMessage.
 */
package com.selvirix.aivi.view.avatar.mypack

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dorrinex.CalraLixRepository
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse
import com.selvirix.aivi.view.base.BaseViewModel
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPackViewModel(val repository: CalraLixRepository) : BaseViewModel() {

    // region Variables
    var txId: String? = null
    val detailLiveData = MutableLiveData<QueryMyAvatarDetailResponse>()
    private val retrySubject = MutableLiveData<Any>()
    val imagesLiveData = MutableLiveData<List<Bitmap>>()
    // endregion

    // region Public
    fun downloadImages() {
        // This is null until a detail has arrived, and then only the error message is posted and
        // no loading state is set.
        val sumUrls = detailLiveData.value?.getSumUrlsList()
        if (sumUrls != null) {
            setStateLoading()
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The fetches run one after another and keep the URL order, so any single
                    // failure drops the whole list and nothing is posted.
                    val list = sumUrls.map { getBitmapFromURL(it) }
                    // postValue is needed because this runs on an IO thread, not the main thread.
                    imagesLiveData.postValue(list)
                } catch (e: Exception) {
                    // A fetch that fails ends the loading with the same message as a missing detail.
                    setStateError()
                    errorMessage.postValue(Pair("fail", "failure"))
                }
            }
        } else {
            errorMessage.postValue(Pair("fail", "failure"))
        }
    }

    fun getBitmapFromURL(urlStr: String): Bitmap {
        val url = URL(urlStr)
        // use closes the connection's input stream once decoding finishes, whether decoding
        // succeeds or throws.
        return url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    }
    // endregion
}
