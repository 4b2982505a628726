/*
 * Holds what the More tab shows: three LiveData lists, each entry pairing a string looked up from
 * a resource id with a flag, and a LiveData for the result of deleting the account. The DAOs and
 * the nullable user repository come in through the constructor. The repository getter asserts that
 * userRepository is set and throws if it is null.
 */
package com.selvirix.aivi.view.tabs.more

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseViewModel
import com.selvirix.aivi.view.base.defStringFromRes
import app.data.imageedit.ImageEditDao
import app.data.imageedit.RevisionDao
import app.dorrinex.UserRepository

class MoreViewModel(
    val userRepository: UserRepository?,
    val recreateDao: ImageEditDao,
    val revisionDao: RevisionDao
) : BaseViewModel() {
    val mainItems = MutableLiveData(listOf(
        R.string.txt_04_02.defStringFromRes() to false,
        R.string.txt_11_00.defStringFromRes() to false,
        R.string.txt_04_03.defStringFromRes() to false,
        R.string.txt_04_04.defStringFromRes() to false,
    ))

    val recreateItems = MutableLiveData(listOf(
        R.string.txt_04_07.defStringFromRes() to false,
    ))

    /**
     * Unlike the main and recreate entries, which all carry false, both revision entries carry
     * true.
     */
    val revisionItems = MutableLiveData(listOf(
        R.string.txt_04_08.defStringFromRes() to true,
        R.string.txt_04_09.defStringFromRes() to true,
    ))

    /**
     * Created with no value, so observers get no callback until a value is set.
     */
    val userDeleted = MutableLiveData<Boolean>()

    /** The user repository the account deletion calls. */
    val repository: UserRepository
        get() = userRepository!!
}
