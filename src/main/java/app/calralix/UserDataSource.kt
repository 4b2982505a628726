/*
 * Wraps user API calls in cold flows: each request is sent only when its flow is collected, and
 * the single response is emitted. Most methods build a body from their arguments; the
 * additional-info call instead reads locale, time zone and the stored user id.
 */
package app.calralix

import android.icu.util.TimeZone
import kotlinx.coroutines.flow.flow
import network.request.DeleteUserBody
import network.request.LoginBody
import network.request.RegisterPushTokenBody
import network.request.SignUpBody
import network.request.UserAdditionalInfoBody
import network.request.UserService
import app.common.DebugLog as UserStore
import java.util.Locale

class UserDataSource(
    private val userApi: UserService) {

    suspend fun signup(userId: String, provider: String?) = flow {
        emit(userApi.signup(SignUpBody(userId, provider)))
    }

    suspend fun login(
        userId: String?,
        accessToken: String?,
        provider: String?,
        deviceId: String?,
        loginType: Int?
    ) = flow {
        emit(userApi.login(LoginBody(userId, accessToken, provider, deviceId, loginType)))
    }

    suspend fun registerPushToken(userId: String, pushToken: String) = flow {
        emit(userApi.registerPush(RegisterPushTokenBody(userId, pushToken)))
    }

    suspend fun deleteUser(userId: String) = flow {
        emit(userApi.deleteUser(DeleteUserBody(userId)))
    }

    suspend fun queryTicket(userId: String) = flow {
        emit(userApi.queryTicket(userId))
    }

    suspend fun updateUserAdditionalInfo() = flow {
        val locale = Locale.getDefault()
        val timeZone = TimeZone.getDefault()
        // Reuses the shared store instance, creating and caching one on first use; a null user id
        // makes !! throw inside the flow, failing collection before any request.
        val store = UserStore.instance ?: UserStore().also { UserStore.instance = it }
        val userId = store.getUserId()!!
        // UTC offset of the current moment, in seconds
        val offsetSeconds = timeZone.getOffset(System.currentTimeMillis()) / 1000
        val body = UserAdditionalInfoBody(
            userId,
            locale.language,
            locale.country,
            timeZone.id,
            offsetSeconds
        )
        // Emits only the success flag, not the response.
        emit(userApi.updateUserAdditionalInfo(body).isSuccess)
    }

    suspend fun queryAppVersion() = flow {
        emit(userApi.queryAppVersion("1", "1.0.17"))
    }

}
