/*
 * Holds bitmapsResult, a LiveData of two bitmaps that PaintingActivity observes through
 * BitmapsResultCallback; the view model has no injected dependencies.
 */
package com.selvirix.aivi.view.imageedit.recreate.painting

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaintingViewModel @Inject constructor() : BaseViewModel() {
    init {
        MutableLiveData<Pair<Bitmap, Bitmap>>()
    }

    val bitmapsResult = MutableLiveData<Pair<Bitmap, Bitmap>>()
}
