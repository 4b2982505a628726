/*
 * Hands Room the parts it runs this database with: an open helper whose delegate creates, drops
 * and checks the imageEdit and revision tables, an invalidation tracker over those two tables, and
 * one DAO of each kind. RoomOpenHelper calls createAllTables on a new file, onValidateSchema to
 * compare the file's tables with the expected ones, and onOpen once the connection is usable.
 */
package com.selvirix.aivi.common.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.data.imageedit.ImageEditDao;
import app.data.imageedit.ImageEditDaoImpl;
import app.data.imageedit.RevisionDao;
import app.data.imageedit.RevisionDaoImpl;

/**
 * What Room's annotation processor would generate for AppDatabase (version 4, tables imageEdit and
 * revision); Room.databaseBuilder loads it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Both DAOs are made with the database object, so each getter returns the same instance every
     * time.
     */
    private final RevisionDao _revisionDao = new RevisionDaoImpl(this);
    private final ImageEditDao _imageEditDao = new ImageEditDaoImpl(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 is compared with the file's own, and the hash passed after the delegate is
        // checked against the one Room keeps in the file, so the open fails if they differ.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT on `index` means SQLite never hands out the id of a deleted row
                // again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `imageEdit` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `fileName` TEXT NOT NULL, `prompt` TEXT NOT NULL, `sample` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `revision` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `fileName` TEXT NOT NULL, `prompt` TEXT NOT NULL, `controlnetModel` TEXT NOT NULL, `sample` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `imageEdit`");
                _db.execSQL("DROP TABLE IF EXISTS `revision`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open connection and starts change tracking on it, so writes to both
                // tables reach the invalidation tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table in the file must equal the one table() describes; the first mismatch
                // stops the open with both descriptions in the message.
                for (TableInfo expected : new TableInfo[]{table("imageEdit", "prompt", "sample"),
                        table("revision", "prompt", "controlnetModel", "sample")}) {
                    TableInfo existing = TableInfo.read(_db, expected.name);
                    if (!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, expected.name
                                + "\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e21264114df8b18a80b6fa148d2a11d");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    /** The entity's table as Room expects it: `index` key, fileName, then the given columns. */
    private static TableInfo table(String name, String... columns) {
        Map<String, TableInfo.Column> map = new HashMap<>();
        // `index` has no NOT NULL, as in its CREATE TABLE, and is key column 1; every other column
        // has key position 0.
        map.put("index", new TableInfo.Column("index", "INTEGER", false, 1));
        map.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0));
        for (String column : columns) {
            // Only sample is INTEGER: for revision, prompt and controlnetModel become TEXT NOT
            // NULL and sample INTEGER NOT NULL.
            map.put(column, new TableInfo.Column(column, column.equals("sample") ? "INTEGER" : "TEXT", true, 0));
        }
        return new TableInfo(name, map, new HashSet<>(), new HashSet<>());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "imageEdit", "revision");
    }

    @Override
    public void clearAllTables() {
        // Both deletes run in one transaction, so either both tables end empty or neither changes.
        runInTransaction(() -> {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `imageEdit`");
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `revision`");
        });
    }

    @Override
    public RevisionDao getRevisionDao() {
        return _revisionDao;
    }

    @Override
    public ImageEditDao getImageEditDao() {
        return _imageEditDao;
    }
}
