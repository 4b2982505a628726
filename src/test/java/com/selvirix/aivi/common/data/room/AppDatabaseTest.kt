/*
 * Two Robolectric tests of the Room database built by the app's singleton component. The first
 * runs insert, lookup and delete on both DAOs. The second writes a version-1 file by hand and
 * checks that the migrations carry its row forward to the current schema.
 */
package com.selvirix.aivi.common.data.room

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.di.SingletonComponent
import app.proto.encoding.CommonUtil
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.data.imageedit.ImageEditData
import app.data.imageedit.RevisionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /** The database as the app's component opens it. */
    private fun open(context: Context): AppDatabase =
        SingletonComponent(ApplicationContextModule(context), CommonUtil()).appDatabase.get()

    // DAO calls run off the main thread, as the app's callers do (Dispatchers.IO).
    @Test
    fun daosInsertQueryAndDeleteRowsOfBothTables() = runBlocking(Dispatchers.IO) {
        // Each test builds a fresh database from the application context and closes it at the end.
        val db = open(RuntimeEnvironment.getApplication())
        val images = db.getImageEditDao()
        images.insert(ImageEditData("a", "cat", 1))
        // The two-argument constructor leaves sample at its default, which is expected below to
        // read back as 0.
        images.insert(ImageEditData("b", "dog"))
        // Rows are expected back in insertion order, a then b.
        assertEquals(listOf("a", "b"), images.getAll().map { it.fileName })
        assertEquals("cat", images.getByFileName("a")?.prompt)
        assertEquals(0, images.getByFileName("b")?.sample)
        images.deleteByFileName("a")
        assertEquals(listOf("b"), images.getAll().map { it.fileName })
        images.deleteAll()
        assertTrue(images.getAll().isEmpty())

        val revisions = db.getRevisionDao()
        revisions.insert(RevisionData("r1", "p1", "Canny", 1))
        revisions.insert(RevisionData("r2", "p2", "Hed", 0))
        assertEquals(listOf("Canny", "Hed"), revisions.getAll().map { it.controlnetModel })
        val r2 = revisions.getByFileName("r2")!!
        // index is assigned by the database, so the expected value copies it from the row that was
        // read back.
        assertEquals(RevisionData(r2.index, "r2", "p2", "Hed", 0), r2)
        revisions.deleteByFileName("r1")
        assertEquals(listOf("r2"), revisions.getAll().map { it.fileName })
        revisions.deleteAll()
        assertTrue(revisions.getAll().isEmpty())
        // After the delete, a lookup by fileName yields null rather than throwing.
        assertNull(revisions.getByFileName("r2"))
        db.close()
    }

    @Test
    fun aVersion1RowSurvivesTheMigrationsTo4() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        // Opening the file does not create missing folders, so the databases directory is made
        // first.
        context.getDatabasePath("payment_terminal.db").parentFile!!.mkdirs()
        // Version 1: imageEdit before 1→2 added prompt and 2→3 added sample; no revision table.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("payment_terminal.db"), null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS `imageEdit` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `fileName` TEXT NOT NULL)")
            execSQL("INSERT INTO imageEdit (fileName) VALUES (?)", arrayOf("old"))
            // Stamping version 1 makes the app's open run every migration from 1 onward on this
            // file.
            version = 1
            close()
        }
        val db = open(context)
        // The old row keeps index 1 and its fileName. The migrations fill prompt with an empty
        // string and sample with 0.
        assertEquals(listOf(ImageEditData(1, "old", "", 0)), db.getImageEditDao().getAll())
        // The revision table exists after migration and starts empty, so inserts into it work
        // straight away.
        assertTrue(db.getRevisionDao().getAll().isEmpty())
        db.getRevisionDao().insert(RevisionData("new", "p", "Scribble", 0))
        assertEquals("Scribble", db.getRevisionDao().getByFileName("new")?.controlnetModel)
        db.close()
    }
}
