/*
 * On a non-null new push token, launches a view model job that registers it with the held token;
 * null does nothing.
 */
package splashtask

import com.selvirix.aivi.view.splash.SplashViewModel

import kotlinx.coroutines.flow.collect

class PushTokenReceivedAction(private val viewModel: SplashViewModel, private val token: String) : (String?) -> Unit {
    override fun invoke(newToken: String?) {
        if (newToken != null) {
            viewModel.launchJob { viewModel.userRepository.registerPushToken(token, newToken).collect() }
        }
    }
}
