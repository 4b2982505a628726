/*
 * Supplies the SQL for a reusable Room statement that removes every Revision row; the DAO
 * acquires, runs and releases it.
 */
package app.data.imageedit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RevisionDeleteAllQuery extends SharedSQLiteStatement {
    public RevisionDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Revision";
        return _query;
    }
}
