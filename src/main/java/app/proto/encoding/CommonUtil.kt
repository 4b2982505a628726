package app.proto.encoding

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's data module (SingletonComponent holds one) and its multipart helpers. What the shrinker
 * had merged into this class from libraries stands in CommonUtilLibraryParts.kt.
 */
class CommonUtil {
    companion object {
        /** Builds a multipart form part named [name] that holds [file] as image/jpeg. */
        @JvmStatic
        fun createImagePart(file: File, name: String?): MultipartBody.Part {
            val fileName = file.name
            // The part is always labelled image/jpeg, whatever the file holds.
            val mediaType = "image/jpeg".toMediaType()
            return MultipartBody.Part.createFormData(name!!, fileName, file.asRequestBody(mediaType))
        }

        /** Builds a multipart form part named [name] that holds the bytes of [text], without a media type. */
        @JvmStatic
        fun createTextPart(text: String, name: String?): MultipartBody.Part {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val length = bytes.size
            // A null file name makes this a plain form field, not a file upload. The body covers
            // bytes from offset 0 for length bytes.
            return MultipartBody.Part.createFormData(name!!, null, bytes.toRequestBody(null, 0, length))
        }

    }
}
