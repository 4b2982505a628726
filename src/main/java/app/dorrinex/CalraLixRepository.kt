/*
 * Exposes avatar creation, deletion and lookup, revision image and model queries, and ControlNet
 * requests as suspend functions that hand back the data source's flows of BaseResponse wrappers
 * for callers to collect.
 */
package app.dorrinex

import app.common.AvatarStatus
import app.calralix.CalraLixDataSource
import com.selvirix.aivi.common.network.response.BaseResponse
import com.selvirix.aivi.common.network.response.ControlNetResponse
import com.selvirix.aivi.common.network.response.CreateAvatarResponse
import com.selvirix.aivi.common.network.response.DeleteMyAvatarResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse
import com.selvirix.aivi.common.network.response.QueryRevisionImageResponse
import com.selvirix.aivi.common.network.response.QueryRevisionModelResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Thin wrapper over CalraLixDataSource. Every method forwards its arguments in the same order and
 * returns the data source's flow, with map { it } passing each element through unchanged.
 */
class CalraLixRepository(
  val api: CalraLixDataSource,
) {

  /**
   * All four arguments reach the data source unchanged, and images is passed as the same list, so
   * an empty list goes through as is.
   */
  suspend fun createAvatar(
    txId: String,
    imeiNo: String,
    productId: String,
    images: List<String>
  ): Flow<BaseResponse<CreateAvatarResponse>> =
      api.createAvatar(txId, imeiNo, productId, images).map { it }

  /**
   * An empty avatarId is forwarded as given, since nothing here checks it.
   */
  suspend fun deleteMyAvatar(
    avatarId: String
  ): Flow<BaseResponse<DeleteMyAvatarResponse>> =
      api.deleteMyAvatar(avatarId).map { it }

  suspend fun queryMyAvatarDetail(
    avatarId: String
  ): Flow<BaseResponse<QueryMyAvatarDetailResponse>> =
      api.queryMyAvatarDetail(avatarId).map { it }


  /**
   * Each filter is nullable and passed through, nulls included, so any default status or paging is
   * decided by the data source.
   */
  suspend fun queryMyAvatarList(
    status: AvatarStatus?,
    page: Int?,
    size: Int?
  ): Flow<BaseResponse<QueryMyAvatarListResponse>> =
      api.queryMyAvatarList(status, page, size).map { it }

  /**
   * Because map { it } only re-emits, any error thrown by the source flow reaches the collector
   * unchanged.
   */
  suspend fun queryRevisionImage(
    id: String
  ): Flow<BaseResponse<QueryRevisionImageResponse>> =
      api.queryRevisionImage(id).map { it }


  suspend fun queryRevisionModel(
  ): Flow<BaseResponse<QueryRevisionModelResponse>> =
      api.queryRevisionModel().map { it }

  /**
   * Arguments are forwarded by position, so they stay correct only while this order matches the
   * data source's parameter order.
   */
  suspend fun requestControlNet(
    authToken: String,
    image: String,
    prompt: String,
    model: String,
    thinking: Int,
    isisrc: Boolean?,
  ): Flow<BaseResponse<ControlNetResponse>> =
      api.requestControlNet(
          authToken,
          image,
          prompt,
          model,
          thinking,
          isisrc
      ).map { it }


}
