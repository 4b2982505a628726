/*
 * Exposes each remote avatar and image operation as a cold kotlinx flow. Each method's flow, when
 * collected, builds a fresh continuation object and invokes it with the flow's collector. The
 * continuations reach the network through the shared calraLixApi field and emit one response each.
 */
package app.calralix

import app.common.AvatarStatus
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

import network.ImagineItApi

class CalraLixDataSource(
    val calraLixApi: ImagineItApi
) {
    /**
     * Nothing is sent until the returned flow is collected, and collecting the same flow twice
     * repeats the request. No method here catches exceptions, so an exception thrown by the call
     * reaches the collector.
     */
    fun createAvatar(txId: String, imeiNo: String, productId: String, images: List<String>) =
        flow { CreateAvatarContinuation(txId, imeiNo, productId, images, this@CalraLixDataSource)(this) }

    fun deleteMyAvatar(avatarId: String) = flow { DeleteAvatarContinuation(this@CalraLixDataSource, avatarId)(this) }

    fun queryMyAvatarDetail(avatarId: String) = flow { QueryAvatarDetailContinuation(this@CalraLixDataSource, avatarId)(this) }

    fun queryMyAvatarList(status: AvatarStatus?, page: Int?, size: Int?) =
        flow { QueryAvatarListContinuation(this@CalraLixDataSource, status, page, size)(this) }

    fun queryRevisionImage(id: String) = flow { QueryRevisionImageContinuation(this@CalraLixDataSource, id)(this) }

    fun queryRevisionModel() = flow { QueryRevisionModelContinuation(this@CalraLixDataSource)(this) }

    fun requestControlNet(uid: String, image: String, prompt: String, model: String, thinking: Int, isisrc: Boolean?) =
        flow { RequestControlNetContinuation(uid, image, prompt, model, thinking, isisrc, this@CalraLixDataSource)(this) }

    fun editImage(
        image1: MultipartBody.Part, image2: MultipartBody.Part, image3: MultipartBody.Part, image4: MultipartBody.Part,
        image5: MultipartBody.Part, image6: MultipartBody.Part, image7: MultipartBody.Part,
    ) = flow { EditImageContinuation(this@CalraLixDataSource, image1, image2, image3, image4, image5, image6, image7)(this) }
}
