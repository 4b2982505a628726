/*
 * Room-backed reads and writes for the imageedit table. Writes go through an insertion adapter or
 * one of two shared delete statements, all built once in the constructor. Reads run a pooled
 * RoomSQLiteQuery and turn cursor rows into ImageEditData. Each write runs in its own transaction,
 * which is marked successful only after the statement executes, so an exception ends it without
 * committing. Each method first asserts it is not inside a suspending transaction. Every acquired
 * statement, query and cursor is released or closed in a finally block, so pooled objects come
 * back even when a call throws.
 */
package app.data.imageedit;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ImageEditDaoImpl implements ImageEditDao {
    /**
     * The database and three helpers built from it; each helper is created once here and reused by
     * every call on this instance.
     */
    public final RoomDatabase __db;
    public final ImageEditInsertAdapter _insertionAdapterOfImageEditData;
    public final ImageEditDeleteByFileNameQuery _deleteByFileNameAdapter;
    public final ImageEditDeleteAllQuery _deleteAllAdapter;

    public ImageEditDaoImpl(RoomDatabase database) {
        __db = database;
        this._insertionAdapterOfImageEditData = new ImageEditInsertAdapter(database);
        this._deleteByFileNameAdapter = new ImageEditDeleteByFileNameQuery(database);
        this._deleteAllAdapter = new ImageEditDeleteAllQuery(database);
    }

    @Override
    public void insert(ImageEditData imageEdit) {
        // The insert runs in a transaction so that, if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction does not commit the row.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            this._insertionAdapterOfImageEditData.insert(imageEdit);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByFileName(String fileName) {
        __db.assertNotSuspendingTransaction();
        // The shared statement must be acquired before binding and released in the finally below,
        // so the next caller can acquire it again.
        SupportSQLiteStatement _stmt = this._deleteByFileNameAdapter.acquire();
        // A null name is bound as SQL NULL; fileName = NULL is never true in SQL, so that call
        // deletes no rows.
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
            // Runs even when execution throws, so the shared statement is always handed back.
            this._deleteByFileNameAdapter.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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
    public List<ImageEditData> getAll() {
        // The query takes zero bind arguments; the acquired object is pooled and returned by
        // release in the finally.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM imageedit", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = __db.query(_sql);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is absent from the result set.
            int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            // Presized to the row count; an empty table yields an empty list, never null.
            List<ImageEditData> _result = new ArrayList<ImageEditData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageEditData _item;
                final Integer _tmpIndex;
                // Checking isNull first maps a NULL index to a null Integer instead of a number.
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpPrompt;
                if (_cursor.isNull(_cursorIndexOfPrompt)) {
                    _tmpPrompt = null;
                } else {
                    _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
                }
                final int _tmpSample;
                // sample maps to a primitive int, so it is read without a null check.
                _tmpSample = _cursor.getInt(_cursorIndexOfSample);
                _item = new ImageEditData(_tmpIndex, _tmpFileName, _tmpPrompt, _tmpSample);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public ImageEditData getByFileName(String fileName) {
        // With a null name, the bound NULL matches no row and the method returns null.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM imageedit WHERE fileName = ?", 1);
        if (fileName == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, fileName);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = __db.query(_sql);
        try {
            int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
            int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
            final ImageEditData _result;
            // Only the first matching row is used; if nothing matches, the result is null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpIndex;
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpPrompt;
                if (_cursor.isNull(_cursorIndexOfPrompt)) {
                    _tmpPrompt = null;
                } else {
                    _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
                }
                final int _tmpSample;
                _tmpSample = _cursor.getInt(_cursorIndexOfSample);
                _result = new ImageEditData(_tmpIndex, _tmpFileName, _tmpPrompt, _tmpSample);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }
}
