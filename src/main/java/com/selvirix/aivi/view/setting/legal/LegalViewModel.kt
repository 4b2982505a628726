package com.selvirix.aivi.view.setting.legal

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseViewModel
import com.selvirix.aivi.view.base.defStringFromRes

/**
 * The Legal screen's two lists: the legal pages in LegalLinkHandler's order, and the licence entry.
 */
class LegalViewModel : BaseViewModel() {
    val legalItems = MutableLiveData(listOf(
        R.string.txt_09_00.defStringFromRes() to true,
        R.string.txt_09_01.defStringFromRes() to true,
    ))

    val licenseItems = MutableLiveData(listOf(
        R.string.more_open_source_licenses.defStringFromRes() to true,
    ))
}
