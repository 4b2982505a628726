/*
 * Binds one RevisionData to the five positional parameters of an INSERT OR ABORT into Revision,
 * following the column order listed in createQuery. A null index, fileName, prompt or
 * controlnetModel becomes SQL NULL, while sample is always bound as a long. A constraint violation
 * aborts the statement and reaches the caller as an exception.
 */
package app.data.imageedit;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class RevisionInsertAdapter extends EntityInsertionAdapter {
    public RevisionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not RevisionData.
        RevisionData value = (RevisionData) entity;
        if (value.index == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.index);
        }
        if (value.fileName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.fileName);
        }
        if (value.prompt == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.prompt);
        }
        // controlnetModel fills parameter 4, which places sample fifth, matching the column list.
        if (value.controlnetModel == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.controlnetModel);
        }
        statement.bindLong(5, value.sample);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Revision` (`index`,`fileName`,`prompt`,`controlnetModel`,`sample`) VALUES (?,?,?,?,?)";
    }
}
