/*
 * Handles each login response emitted by the repository flow. On success it starts the
 * additional-info update task, asks Firebase Cloud Messaging for the device token and passes it to
 * a push-token action, and stores the uid and two ticket counts in the session prefs. The success
 * flag then goes to the callback, whatever the outcome.
 */
package com.selvirix.aivi.view.splash

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.LoginResponse
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.FlowCollector
import splashtask.PushTokenReceivedAction
import splashtask.UserAdditionalInfoUpdateCoroutine

class LoginResultCollector(
    private val viewModel: SplashViewModel,
    private val callback: (Boolean) -> Unit,
) : FlowCollector<BaseResponse<LoginResponse>> {
    override suspend fun emit(value: BaseResponse<LoginResponse>) {
        if (value.isSuccess) {
            // Launched on every successful response, even when the response carries no data.
            viewModel.launchJob(UserAdditionalInfoUpdateCoroutine(viewModel))
            val userData = value.data
            userData?.let {
                val uid = it.uid
                val pushTokenAction = PushTokenReceivedAction(viewModel, uid)
                // The token listeners fire asynchronously, so the push-token action usually runs
                // after the prefs writes and the callback below; a failed token fetch still calls
                // it, with null.
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token -> pushTokenAction(token) }
                    .addOnFailureListener { pushTokenAction(null) }
                val prefs = viewModel.sessionPrefs
                prefs.editor.putString("uid", userData.uid)
                // Each value is committed right after it is put, rather than in one batch.
                prefs.editor.commit()
                prefs.editor.putInt("recreateTicket", userData.itoiTicket)
                prefs.editor.commit()
                prefs.editor.putInt("avatarTicket", userData.avatarTicket)
                prefs.editor.commit()
            }
        }
        // Reached on failure too, so the caller decides whether to sign up or report an error.
        callback(value.isSuccess)
    }
}
