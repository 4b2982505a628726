/*
 * Keeps the revision DAO and a LiveData of an ArrayList of image items that holds no value until
 * one is set.
 */
package com.selvirix.aivi.view.tabs.revision

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel
import app.data.imageedit.RevisionDao
import app.common.ImageItem

class RevisionViewModel(
    val revisionDao: RevisionDao
) : BaseViewModel() {
    val revisionList = MutableLiveData<ArrayList<ImageItem>>()
}
