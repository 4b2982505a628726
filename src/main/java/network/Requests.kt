package network

/** images: the Base64 JPEG pictures to make the avatar from. */
class CreateAvatarRequest(val txId: String, val imeiNo: String, val productId: String, val images: List<String>)

class DeleteAvatarRequest(val uid: String, val txId: String)

/** image: Base64 JPEG; thinking: 2 with a ticket left, else 1; isisrc: true on the retry after 420/421. */
class ControlNetRequest(val uid: String, val image: String, val prompt: String, val model: String, val thinking: Int, val isisrc: Boolean?)
