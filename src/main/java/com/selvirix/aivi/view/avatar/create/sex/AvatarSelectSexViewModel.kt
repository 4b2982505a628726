/*
 * Holds the sex chosen during avatar creation as observable state.
 */
package com.selvirix.aivi.view.avatar.create.sex

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseViewModel

import common.Sex

class AvatarSelectSexViewModel : BaseViewModel() {
    val selectedSex = MutableLiveData<Sex>()
}
