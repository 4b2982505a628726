/*
 * Wraps a UserDataSource and hands its flows to callers. Six of the eight methods pass each
 * response through unchanged. The other two both call queryTicket and each keeps one ticket field.
 */
package app.dorrinex

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.DeleteUserResponse
import com.selvirix.aivi.common.network.response.LoginResponse
import com.selvirix.aivi.common.network.response.QueryAppVersionResponse
import com.selvirix.aivi.common.network.response.RegisterPushTokenResponse
import com.selvirix.aivi.common.network.response.SignUpResponse
import app.calralix.UserDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserRepository(private val apiService: UserDataSource) {
    /**
     * Arguments go to the data source in the same order, nulls included, and map { it } emits each
     * response unchanged.
     */
    suspend fun login(itoiEnrollmentUser: String?, itoiPassword: String?, deviceId: String?, mobileType: String?, mobileOsVersion: Int?): Flow<BaseResponse<LoginResponse>> =
        apiService.login(itoiEnrollmentUser,  itoiPassword,deviceId,mobileType,mobileOsVersion).map { it }

    /**
     * Emits null when the response has no data or its itoiTicket is null; queryRevisionTicket
     * calls queryTicket separately rather than sharing this result.
     */
    suspend fun queryRecreateTicket( token: String): Flow<Int?> =
        apiService.queryTicket(token).map { it.data?.itoiTicket }

    suspend fun registerPushToken(token: String, pushToken: String): Flow<BaseResponse<RegisterPushTokenResponse>> =
        apiService.registerPushToken(token,pushToken).map { it }

    /**
     * Reads controlNetTicket from a queryTicket response, emitting null when data is absent.
     */
    suspend fun queryRevisionTicket(token: String): Flow<Int?> =
        apiService.queryTicket(token).map { it.data?.controlNetTicket }

    suspend fun queryAppVersion(): Flow<BaseResponse<QueryAppVersionResponse>> =
        apiService.queryAppVersion().map { it }

    /**
     * Looks up the user through the signup call with null as its second argument, so results
     * arrive typed as SignUpResponse.
     */
    suspend fun queryUser(token:String): Flow<BaseResponse<SignUpResponse>> =
        apiService.signup(token, null).map { it }

    suspend fun updateUserAdditionalInfo(): Flow<Boolean> =
        apiService.updateUserAdditionalInfo().map { it }

    suspend fun deleteUser(token:String): Flow<BaseResponse<DeleteUserResponse>> =
        apiService.deleteUser(token).map { it }
}
