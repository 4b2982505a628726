/*
 * Looks up the user for the account and routes each response: on success the callback gets the
 * uid, and on failure the view model posts the response's display message.
 */
package splashtask

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.SignUpResponse
import com.selvirix.aivi.view.splash.SplashViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SignUpCoroutine(private val viewModel: SplashViewModel, private val account: String, private val callback: (success: Boolean, userId: String?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.queryUser(account).collect(SignUpCollector(callback, viewModel))
    }

    private class SignUpCollector(private val callback: (success: Boolean, userId: String?) -> Unit, private val viewModel: SplashViewModel) : FlowCollector<BaseResponse<SignUpResponse>> {
        override suspend fun emit(value: BaseResponse<SignUpResponse>) {
            if (value.isSuccess) {
                // The success flag is always true here because only the success branch reaches
                // this call; the uid is null when the response has no data.
                callback.invoke(value.isSuccess, value.data?.uid)
            } else {
                // The callback is not invoked on failure, so callers learn of it only through the
                // posted message.
                viewModel.postErrorMessage(value.result?.displayMessage)
            }
        }
    }
}
