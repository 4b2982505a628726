/*
 * Holds the avatar tab's list state. queryMyAvatarList starts a job that collects the repository
 * flow into AvatarListCollector, which fills avatarList and may set selectedAvatar.
 */
package com.selvirix.aivi.view.tabs.avatar

import androidx.lifecycle.MutableLiveData
import app.dorrinex.CalraLixRepository
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import com.selvirix.aivi.view.base.BaseViewModel

class AvatarViewModel(
    val avatarRepository: CalraLixRepository
) : BaseViewModel() {
    val avatarList = MutableLiveData<List<QueryMyAvatarListResponse.Item>>()
    /**
     * Set only when a retry avatar exists and no current avatar is stored.
     */
    val selectedAvatar = MutableLiveData<QueryMyAvatarListResponse.Item>()
    fun queryMyAvatarList() {
        launchJob {
            avatarRepository.queryMyAvatarList(null, null, null).collect(AvatarListCollector(this@AvatarViewModel))
        }
    }

}
