/*
 * Room queries for ImageEdit rows: read all rows or one by fileName, insert a row and abort if its
 * key already exists, and delete one fileName's rows or all rows.
 */
package app.data.imageedit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data Access Object for the ImageEdit table.
 */
@Dao
interface ImageEditDao {
    @Query(value = "SELECT * FROM ImageEdit")
    fun getAll(): List<ImageEditData>

    /**
     * Returns null when no row matches; if several share the fileName, Room returns the first one.
     */
    @Query(value = "SELECT * FROM ImageEdit WHERE fileName = :fileName")
    fun getByFileName(fileName: String): ImageEditData?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(data: ImageEditData)

    @Query(value = "DELETE FROM ImageEdit WHERE fileName = :fileName")
    fun deleteByFileName(fileName: String)

    @Query(value = "DELETE FROM ImageEdit")
    fun deleteAll()
}
