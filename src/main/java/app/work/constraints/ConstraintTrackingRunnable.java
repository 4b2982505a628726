/*
 * Holds a worker and a future and, when run, reads the worker's E flag under the worker's D lock.
 * It then calls b on the worker or passes the future to m on its F field.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.WorkFuture;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final WorkFuture completer;

    @Override
    public final void run() {
        // Holding the lock makes the E check and the call that follows one step for other code
        // synchronized on the same object.
        synchronized (this.worker.D) {
            if (this.worker.E) {
                this.worker.b();
            } else {
                this.worker.F.m(this.completer);
            }
            return;
        }
    }

    public ConstraintTrackingRunnable(ConstraintTrackingWorker constraintTrackingWorker, WorkFuture innerFuture) {
        this.worker = constraintTrackingWorker;
        this.completer = innerFuture;
    }
}
