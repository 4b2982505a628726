package app.common

/**
 * Where an avatar order stands. status is the server's number for it, the same as the ordinal.
 */
enum class AvatarStatus(val status: Int, val label: String) {
    RETRY(0, "Retry"),
    IMAGE_UPLOAD_COMPLETE(1, "Uploaded"),
    TRAINING(2, "Training"),
    IMAGE_CREATING(3, "Creating"),
    IMAGE_CREATE_COMPLETE(4, "Complete");

    companion object {
        fun fromValue(value: Int): AvatarStatus = values().first { it.status == value }

        fun from(value: Int): AvatarStatus = fromValue(value)
    }
}
