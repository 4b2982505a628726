package com.selvirix.aivi.view.avatar.detail

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseViewModel

import app.dorrinex.CalraLixRepository as AvatarRepository

class MyAvatarViewModel(val repository: AvatarRepository) : BaseViewModel() {

    /**
     * Avatar list observed by MyAvatarActivity through AvatarObserver.
     */
    val avatars = MutableLiveData<List<String>>()


}
