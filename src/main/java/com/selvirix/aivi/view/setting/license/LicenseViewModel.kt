/*
 * Holds the fixed list of library-and-licence pairs that LicenseActivity observes and hands to
 * LicenseAdapter.
 */
package com.selvirix.aivi.view.setting.license

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel

/**
 * The open-source libraries the app ships, each with its licence.
 */
class LicenseViewModel : BaseViewModel() {
    /**
     * Set once when the view model is built and never changed here. Each pair puts the name first
     * and the licence second, and this order is the row order on screen.
     */
    val licenses = MutableLiveData(listOf(
        "AndroidX" to "Apache License 2.0",
        "Material Components for Android" to "Apache License 2.0",
        "Kotlin, kotlinx.coroutines" to "Apache License 2.0",
        "Dagger, Hilt" to "Apache License 2.0",
        "Retrofit, OkHttp, Okio" to "Apache License 2.0",
        "Gson" to "Apache License 2.0",
        "Glide" to "BSD, part MIT and Apache License 2.0",
        "Lottie" to "Apache License 2.0",
        "GestureViews" to "Apache License 2.0",
        "TedImagePicker, TedPermission" to "Apache License 2.0",
        "RxJava, RxAndroid" to "Apache License 2.0",
    ))
}
