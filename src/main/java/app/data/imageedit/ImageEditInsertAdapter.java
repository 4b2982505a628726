/*
 * Binds one ImageEditData to the four positional parameters of an INSERT OR ABORT into ImageEdit,
 * in the order index, fileName, prompt, sample. A null index, fileName or prompt becomes SQL NULL,
 * while sample is always bound as a long. Under OR ABORT, a constraint violation aborts the
 * statement and the DAO's insert sees it as an exception.
 */
package app.data.imageedit;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class ImageEditInsertAdapter extends EntityInsertionAdapter {
    public ImageEditInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException if any other entity type is passed.
        ImageEditData value = (ImageEditData) entity;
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
        statement.bindLong(4, value.sample);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `ImageEdit` (`index`,`fileName`,`prompt`,`sample`) VALUES (?,?,?,?)";
    }
}
