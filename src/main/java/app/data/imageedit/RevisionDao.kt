/*
 * Room queries for Revision rows: read one row by fileName or all rows into a mutable list, insert
 * a row and abort if its key already exists, and delete by fileName or all rows.
 */
package app.data.imageedit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data Access Object for the Revision table.
 */
@Dao
interface RevisionDao {

    /**
     * Returns null when no row matches; with several matches Room returns the first.
     */
    @Query(value = "SELECT * FROM Revision WHERE fileName = :fileName")
    fun getByFileName(fileName: String): RevisionData?

    @Query(value = "SELECT * FROM Revision")
    fun getAll(): MutableList<RevisionData>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(data: RevisionData)

    @Query(value = "DELETE FROM Revision WHERE fileName = :fileName")
    fun deleteByFileName(fileName: String)

    @Query(value = "DELETE FROM Revision")
    fun deleteAll()
}
