package com.selvirix.aivi.view.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: runs their jobs on the main thread and tells the screen
 * about loading (state 1 shows it, 3 hides it) and errors (a title and a message).
 */
open class BaseViewModel : ViewModel() {
    val state = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<Pair<String, String>>()

    /** Queues the job on the main thread, after the work that launched it. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.Main, block = block)

    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block)

    fun setStateLoading() {
        state.postValue(1)
    }

    fun setStateError() {
        state.postValue(3)
    }

    fun postErrorMessage(message: String?) {
        setStateError()
        errorMessage.postValue(Pair("", message ?: ""))
    }
}
