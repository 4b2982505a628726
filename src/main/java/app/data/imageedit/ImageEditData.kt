/*
 * Room row for imageEdit; the secondary constructor passes a null index so SQLite assigns the key,
 * with sample defaulting to 0.
 */
package app.data.imageedit

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Entity data class for a room table
 */
@Entity(tableName = "imageEdit")
data class ImageEditData
constructor(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val index: Int?,
    @JvmField
    val fileName: String,
    @JvmField
    val prompt: String,
    @JvmField
    val sample: Int
) {
    // @Ignore keeps Room building rows through the primary constructor only.
    @Ignore
    constructor(fileName: String, prompt: String, sample:Int = 0) : this(null, fileName, prompt, sample)
}
