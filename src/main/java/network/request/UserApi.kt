/*
 * Retrofit calls for the user account, covering sign-up, log-in, the push token, account deletion,
 * additional profile info and the app-version check. Each returns a BaseResponse of its own type.
 */
package network.request

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.DeleteUserResponse
import com.selvirix.aivi.common.network.response.LoginResponse
import com.selvirix.aivi.common.network.response.QueryAppVersionResponse
import com.selvirix.aivi.common.network.response.RegisterPushTokenResponse
import com.selvirix.aivi.common.network.response.SignUpResponse
import com.selvirix.aivi.common.network.response.UserAdditionalInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    @POST("user/signup")
    suspend fun signup(@Body body: SignUpBody): BaseResponse<SignUpResponse>

    @POST("user/login")
    suspend fun login(@Body body: LoginBody): BaseResponse<LoginResponse>

    @POST("user/push")
    suspend fun registerPush(@Body body: RegisterPushTokenBody): BaseResponse<RegisterPushTokenResponse>

    @POST("user/delete")
    suspend fun deleteUser(@Body body: DeleteUserBody): BaseResponse<DeleteUserResponse>

    /**
     * Returns the same LoginResponse type that login does.
     */
    @GET("user/ticket")
    suspend fun queryTicket(@Query("uid") uid: String): BaseResponse<LoginResponse>

    @POST("user/info")
    suspend fun updateUserAdditionalInfo(@Body body: UserAdditionalInfoBody): BaseResponse<UserAdditionalInfoResponse>

    /**
     * The platform name and the app version are both sent as query strings.
     */
    @GET("user/version")
    suspend fun queryAppVersion(@Query("os") os: String, @Query("version") version: String): BaseResponse<QueryAppVersionResponse>
}

/**
 * UserService is another name for UserApi; both refer to the same type.
 */
typealias UserService = UserApi
