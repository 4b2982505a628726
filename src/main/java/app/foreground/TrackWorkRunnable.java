/*
 * Loads one work spec by id and, when it exists and has constraints, records it in the
 * dispatcher's D map and E collection and then hands the updated E to F.b, all while holding the
 * dispatcher's A lock.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecDaoImpl;

public final class TrackWorkRunnable implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final WorkDatabase database;
    public final String workSpecId;

    public TrackWorkRunnable(SystemForegroundDispatcher dispatcher, WorkDatabase database, String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpecDao workSpecDao = this.database.v();
        String workSpecId = this.workSpecId;
        WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(workSpecId);
        // A missing spec, or one without constraints, is ignored, so nothing is recorded for it.
        if (workSpec != null && workSpec.hasConstraints()) {
            // Holding A keeps the put, the add and the F.b call together as one step against any
            // other code that locks A.
            synchronized (this.dispatcher.A) {
                this.dispatcher.D.put(this.workSpecId, workSpec);
                this.dispatcher.E.add(workSpec);
                SystemForegroundDispatcher dispatcher = this.dispatcher;
                dispatcher.F.b(dispatcher.E);
            }
        }
    }
}
