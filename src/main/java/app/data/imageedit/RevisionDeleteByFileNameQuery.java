package app.data.imageedit;

import storage.Database;
import storage.SharedStatement;

public final class RevisionDeleteByFileNameQuery extends SharedStatement {
    public RevisionDeleteByFileNameQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The DAO binds parameter 1 to the file name, or to NULL.
        String _query = "DELETE FROM Revision WHERE fileName = ?";
        return _query;
    }
}
