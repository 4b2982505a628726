package app.data.imageedit;

import storage.Database;
import storage.SharedStatement;

public final class RevisionDeleteAllQuery extends SharedStatement {
    public RevisionDeleteAllQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Removes every row, since there is no WHERE clause.
        String _query = "DELETE FROM Revision";
        return _query;
    }
}
