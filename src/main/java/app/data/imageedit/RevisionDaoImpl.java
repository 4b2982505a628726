/*
 * Room-backed reads and writes for the Revision table, which holds a controlnetModel column
 * alongside the imageedit-style fields. Insert delegates row binding to RevisionInsertAdapter. The
 * two deletes use shared statements that are acquired, bound, run in a transaction and released.
 * Queries acquire a pooled RoomSQLiteQuery, map rows into RevisionData and close the cursor and
 * release the query in finally blocks. Every method asserts it is not inside a suspending
 * transaction before touching the database. A write commits only if setTransactionSuccessful was
 * reached before endTransaction.
 */
package app.data.imageedit;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RevisionDaoImpl implements RevisionDao {
    /**
     * Helpers are created once from the shared database and reused by every call on this instance.
     */
    public final RoomDatabase __db;
    public final RevisionInsertAdapter _insertionAdapterOfRevisionData;
    public final RevisionDeleteByFileNameQuery _deleteByFileNameAdapter;
    public final RevisionDeleteAllQuery _deleteAllAdapter;

    public RevisionDaoImpl(RoomDatabase database) {
        __db = database;
        this._insertionAdapterOfRevisionData = new RevisionInsertAdapter(database);
        this._deleteByFileNameAdapter = new RevisionDeleteByFileNameQuery(database);
        this._deleteAllAdapter = new RevisionDeleteAllQuery(database);
    }

    @Override
    public void insert(RevisionData revisionData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If this throws, the transaction ends without being marked successful, so nothing is
            // committed.
            this._insertionAdapterOfRevisionData.insert(revisionData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByFileName(String fileName) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound only after it is acquired; it must be released in the finally so
        // the pooled statement stays available to later callers.
        SupportSQLiteStatement _stmt = this._deleteByFileNameAdapter.acquire();
        // A null fileName binds SQL NULL, which equals nothing, so no rows are deleted.
        if (fileName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, fileName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this._deleteByFileNameAdapter.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Takes no parameters; every row in Revision is removed in one statement.
        SupportSQLiteStatement _stmt = this._deleteAllAdapter.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this._deleteAllAdapter.release(_stmt);
        }
    }

    @Override
    public RevisionData getByFileName(String fileName) {
        // One bind argument; a null name binds NULL and so finds no row.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Revision WHERE fileName = ?", 1);
        if (fileName == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, fileName);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = __db.query(_sql);
        try {
            // Five columns are resolved by name up front; a missing column throws before any row
            // is read.
            int indexCol = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int fileNameCol = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int promptCol = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int controlnetModelCol = CursorUtil.getColumnIndexOrThrow(_cursor, "controlnetModel");
            int sampleCol = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final RevisionData _result;
            // Only the first row is read; with no match, the method returns null rather than
            // throwing.
            if (_cursor.moveToFirst()) {
                final Integer _tmpIndex;
                // Nullable columns go through isNull so a stored NULL comes back as null rather
                // than a default value.
                if (_cursor.isNull(indexCol)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(indexCol);
                }
                final String _tmpFileName;
                if (_cursor.isNull(fileNameCol)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(fileNameCol);
                }
                final String _tmpPrompt;
                if (_cursor.isNull(promptCol)) {
                    _tmpPrompt = null;
                } else {
                    _tmpPrompt = _cursor.getString(promptCol);
                }
                final String _tmpControlnetModel;
                if (_cursor.isNull(controlnetModelCol)) {
                    _tmpControlnetModel = null;
                } else {
                    _tmpControlnetModel = _cursor.getString(controlnetModelCol);
                }
                final int _tmpSample;
                // sample is a primitive int in the constructor, so it is read without a null
                // check.
                _tmpSample = _cursor.getInt(sampleCol);
                _result = new RevisionData(_tmpIndex, _tmpFileName, _tmpPrompt, _tmpControlnetModel, _tmpSample);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public List<RevisionData> getAll() {
        // The pooled query takes zero arguments and is released in the finally.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Revision", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = __db.query(_sql);
        try {
            int indexCol = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int fileNameCol = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int promptCol = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int controlnetModelCol = CursorUtil.getColumnIndexOrThrow(_cursor, "controlnetModel");
            int sampleCol = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");

            // Presized from the cursor's row count; no rows yields an empty list.
            List<RevisionData> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once.
            while (_cursor.moveToNext()) {
                final RevisionData _item;
                final Integer _tmpIndex;
                if (_cursor.isNull(indexCol)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(indexCol);
                }
                final String _tmpFileName;
                if (_cursor.isNull(fileNameCol)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(fileNameCol);
                }
                final String _tmpPrompt;
                if (_cursor.isNull(promptCol)) {
                    _tmpPrompt = null;
                } else {
                    _tmpPrompt = _cursor.getString(promptCol);
                }
                final String _tmpControlnetModel;
                if (_cursor.isNull(controlnetModelCol)) {
                    _tmpControlnetModel = null;
                } else {
                    _tmpControlnetModel = _cursor.getString(controlnetModelCol);
                }
                final int _tmpSample;
                _tmpSample = _cursor.getInt(sampleCol);
                _item = new RevisionData(_tmpIndex, _tmpFileName, _tmpPrompt, _tmpControlnetModel, _tmpSample);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }
}
