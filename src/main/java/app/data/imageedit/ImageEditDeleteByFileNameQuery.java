/*
 * Supplies the SQL for a reusable Room statement that deletes imageedit rows whose fileName equals
 * the single parameter, which the DAO binds before execution.
 */
package app.data.imageedit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ImageEditDeleteByFileNameQuery extends SharedSQLiteStatement {
    public ImageEditDeleteByFileNameQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM imageedit WHERE fileName = ?";
        return _query;
    }
}
