/*
 * Holds the avatar strings for the detail screen, which MyAvatarActivity observes.
 */
package com.selvirix.aivi.view.avatar.detail

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseViewModel

import app.dorrinex.CalraLixRepository

class MyAvatarViewModel(val repository: CalraLixRepository) : BaseViewModel() {

    val avatars = MutableLiveData<List<String>>()


}
