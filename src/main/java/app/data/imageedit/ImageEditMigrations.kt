/*
 * Room migrations from version 1 to 4: two add NOT NULL columns with defaults to ImageEdit, and
 * one creates the Revision table. Each Migration carries its start and end version, and the
 * @JvmField aliases expose the same three objects as static fields for Java callers.
 */
package app.data.imageedit

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration steps used to alter the ImageEdit table and create the Revision table in the Room database.
 */
object ImageEditMigrations {

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The DEFAULT is required: SQLite refuses to add a NOT NULL column to a table unless a
            // default fills the existing rows.
            database.execSQL("ALTER TABLE ImageEdit ADD COLUMN prompt TEXT NOT NULL DEFAULT ''")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ImageEdit ADD COLUMN sample INTEGER NOT NULL DEFAULT 0")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Columns, types and nullability must match RevisionData or Room's schema check fails
            // after migrating; index is quoted because INDEX is an SQL keyword.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS Revision (\n" +
                        "    `index` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                        "    fileName TEXT NOT NULL,\n" +
                        "    prompt TEXT NOT NULL,\n" +
                        "    controlnetModel TEXT NOT NULL,\n" +
                        "    sample INTEGER NOT NULL\n" +
                        ")"
            )
        }
    }

    @JvmField val migration1To2 = MIGRATION_1_2
    @JvmField val migration2To3 = MIGRATION_2_3
    @JvmField val migration3To4 = MIGRATION_3_4
}
