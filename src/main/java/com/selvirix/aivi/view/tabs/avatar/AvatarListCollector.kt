/*
 * Applies an avatar list response to AvatarViewModel. On success it publishes the items to
 * avatarList. If no current avatar is stored in the shared DebugLog instance, it takes the first
 * item whose status maps to RETRY and stores it both there and in selectedAvatar. On failure it
 * posts the response's display message as an error.
 */
package com.selvirix.aivi.view.tabs.avatar

import app.common.AvatarStatus
import app.common.DebugLog
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import kotlinx.coroutines.flow.FlowCollector

class AvatarListCollector(private val viewModel:AvatarViewModel):FlowCollector<BaseResponse<QueryMyAvatarListResponse>> {
    override suspend fun emit(value: BaseResponse<QueryMyAvatarListResponse>) {
        if (value.isSuccess) {
            value.data?.let {
                // The list is published before any selection, whether or not retry items exist.
                viewModel.avatarList.value = it.items
                val retryAvatars = mutableListOf<QueryMyAvatarListResponse.Item>()
                for(item in it.items){
                    if(AvatarStatus.fromValue(item.status)== AvatarStatus.RETRY){
                        retryAvatars.add(item)
                    }
                }
                if(retryAvatars.isNotEmpty()){
                    // The first retry item in response order wins.
                    val selected = retryAvatars.first()
                    val prefs = DebugLog.instance ?: DebugLog().also { DebugLog.instance = it }
                    // An avatar already chosen is kept, and selectedAvatar is then left unchanged.
                    if(prefs.currentAvatar == null){
                        prefs.currentAvatar = selected
                        viewModel.selectedAvatar.value = selected
                    }
                }
            }
        }else{
            // The message may be null when the result is missing; it is forwarded as is.
            val message = value.result?.displayMessage
            viewModel.postErrorMessage(message)
        }
    }

}
