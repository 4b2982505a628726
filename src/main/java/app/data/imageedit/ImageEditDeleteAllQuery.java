package app.data.imageedit;

import storage.Database;
import storage.SharedStatement;

public final class ImageEditDeleteAllQuery extends SharedStatement {
    public ImageEditDeleteAllQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Removes every row, since there is no WHERE clause.
        String _query = "DELETE FROM imageedit";
        return _query;
    }
}
