/*
 * A view model for the text-to-image tab that adds no fields or methods to its base class.
 */
package com.selvirix.aivi.view.tabs.texttoimage

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel

class TextToImageViewModel : BaseViewModel() {
    init {
        MutableLiveData<Boolean>()
        MutableLiveData<String>()
    }
}
