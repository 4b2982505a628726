/*
 * Holds the revision DAO that the viewer activity queries, plus two LiveData fields that it posts
 * to from background coroutines: the fetched revision and a delete flag.
 */
package com.selvirix.aivi.view.imageedit.revision.view

import androidx.lifecycle.MutableLiveData
import com.selvirix.aivi.view.base.BaseViewModel
import app.data.imageedit.RevisionDao
import app.data.imageedit.RevisionData

class RevisionViewerViewModel(
    val revisionDao: RevisionDao
): BaseViewModel() {

    val deleteResult: MutableLiveData<Boolean> = MutableLiveData()

    val revisionResult: MutableLiveData<RevisionData> = MutableLiveData()
}
