/*
 * Declares the server's avatar, revision and image-edit endpoints as Retrofit suspend calls, so
 * callers must run them from a coroutine. Each call returns a BaseResponse that wraps its own
 * response type. Only avatar creation and image edits carry the time-out headers; the other calls
 * take query parameters or a JSON body.
 */
package network.request

import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.ControlNetResponse
import com.selvirix.aivi.common.network.response.CreateAvatarResponse
import com.selvirix.aivi.common.network.response.DeleteMyAvatarResponse
import com.selvirix.aivi.common.network.response.ImageEditResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import com.selvirix.aivi.common.network.response.QueryRevisionImageResponse
import com.selvirix.aivi.common.network.response.QueryRevisionModelResponse
import network.ControlNetRequest
import network.CreateAvatarRequest
import network.DeleteAvatarRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The three leading strings of createAvatar and editImage are time-outs in ms, sent as headers. */
interface ImagineItApi {
    /**
     * CreateAvatarRequest is serialised as the JSON body, and the Base64 images travel inside it.
     */
    @POST("avatar/create")
    suspend fun createAvatar(
        @Header("Connect-Timeout") connectTimeout: String,
        @Header("Read-Timeout") readTimeout: String,
        @Header("Write-Timeout") writeTimeout: String,
        @Body request: CreateAvatarRequest
    ): BaseResponse<CreateAvatarResponse>

    @POST("avatar/delete")
    suspend fun deleteAvatar(@Body request: DeleteAvatarRequest): BaseResponse<DeleteMyAvatarResponse>

    /**
     * Both uid and txId are required, so one avatar is looked up by its owner and its transaction.
     */
    @GET("avatar/detail")
    suspend fun queryAvatarDetail(@Query("uid") uid: String, @Query("txId") txId: String): BaseResponse<QueryMyAvatarDetailResponse>

    /**
     * status, page and size are nullable, and Retrofit leaves out a query parameter whose value is
     * null, so any of the three can be omitted.
     */
    @GET("avatar/list")
    suspend fun queryAvatarList(
        @Query("uid") uid: String,
        @Query("status") status: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): BaseResponse<QueryMyAvatarListResponse>

    @GET("revision/image")
    suspend fun queryRevisionImage(@Query("id") id: String): BaseResponse<QueryRevisionImageResponse>

    @GET("revision/models")
    suspend fun queryRevisionModel(): BaseResponse<QueryRevisionModelResponse>

    /**
     * ControlNetRequest goes as the JSON body, with thinking and isisrc set by the caller.
     */
    @POST("revision/request")
    suspend fun requestControlNet(@Body request: ControlNetRequest): BaseResponse<ControlNetResponse>

    /**
     * Sent as multipart form data. Text fields such as uid, prompt, reqType and retry must also be
     * built by the caller as MultipartBody.Part, alongside the image and mask.
     */
    @Multipart
    @POST("image/edit")
    suspend fun editImage(
        @Header("Connect-Timeout") connectTimeout: String,
        @Header("Read-Timeout") readTimeout: String,
        @Header("Write-Timeout") writeTimeout: String,
        @Part uid: MultipartBody.Part,
        @Part image: MultipartBody.Part,
        @Part mask: MultipartBody.Part,
        @Part prompt: MultipartBody.Part,
        @Part reqType: MultipartBody.Part,
        @Part retry: MultipartBody.Part,
        @Part errorTest: MultipartBody.Part
    ): BaseResponse<ImageEditResponse>
}
