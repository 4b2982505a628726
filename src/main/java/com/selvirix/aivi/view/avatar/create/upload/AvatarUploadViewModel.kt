package com.selvirix.aivi.view.avatar.create.upload

import androidx.lifecycle.MutableLiveData

import com.selvirix.aivi.view.base.BaseViewModel

import app.common.DebugLog

import app.dorrinex.CalraLixRepository

/**
 * Holds upload progress and an upload message for observers.
 */
class AvatarUploadViewModel(val repository: CalraLixRepository) : BaseViewModel() {
    val settings: DebugLog

    /**
     * Uses the shared DebugLog instance, creating and storing one first if none exists yet.
     */
    init {
        var instance = DebugLog.instance
        if (instance == null) {
            instance = DebugLog()
            DebugLog.instance = instance
        }
        settings = instance
    }

    val uploading = MutableLiveData<Boolean>()
    val uploadMessage = MutableLiveData<String>()
}
