/*
 * Supplies the SQL for a reusable Room statement that deletes Revision rows whose fileName equals
 * the single parameter, which the DAO binds first.
 */
package app.data.imageedit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RevisionDeleteByFileNameQuery extends SharedSQLiteStatement {
    public RevisionDeleteByFileNameQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Revision WHERE fileName = ?";
        return _query;
    }
}
