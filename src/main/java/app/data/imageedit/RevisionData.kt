/*
 * Room row for revision, matching the table that MIGRATION_3_4 creates; the secondary constructor
 * leaves index null so SQLite assigns it.
 */
package app.data.imageedit

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Entity data class for a room table
 */
@Entity(tableName = "revision")
data class RevisionData
constructor(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val index: Int?,
    @JvmField
    val fileName: String,
    @JvmField
    val prompt: String,
    @JvmField
    val controlnetModel: String,
    @JvmField
    val sample: Int
) {
    // @Ignore makes Room use the full constructor when it reads rows.
    @Ignore
    constructor(fileName: String, prompt: String, controlnetModel:String, sample:Int) : this(null, fileName, prompt, controlnetModel, sample)
}
