/*
 * Runs the repository's update of additional user info and collects its flow to completion,
 * discarding every emitted value; scope is unused.
 */
package splashtask

import com.selvirix.aivi.view.splash.SplashViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class UserAdditionalInfoUpdateCoroutine(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.updateUserAdditionalInfo().collect()
    }
}
