package com.selvirix.aivi.view.avatar.viewer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvirix.aivi.view.base.BaseViewModel
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fetches the shown avatar image, to be saved or to be shared. */
class AvatarViewerViewModel : BaseViewModel() {
    val saveBitmap = MutableLiveData<Bitmap>()
    val shareBitmap = MutableLiveData<Bitmap>()

    /** save picks where the image goes: true to be saved, false to be shared. */
    fun downloadImage(url: String, save: Boolean) {
        setStateLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            setStateError()
            (if (save) saveBitmap else shareBitmap).postValue(bitmap)
        }
    }
}
