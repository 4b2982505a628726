package app.walkthrough;

/*
 * The library branches of DispatchRunnable, moved here unchanged: kind 1 is Firebase components'
 * OptionalProvider.provide, the default kind the error-forwarding runnable of a Play-services
 * executor. The real libraries hold them; this file is not compiled.
 */

import deferred.EmptyProvider;
import deferred.PendingProvider;
import executors.TaskQueue;
import inject.DeferredValue;
import inject.ValueProvider;

final class DispatchRunnableLibraryParts implements Runnable {
    public final int kind = 0;
    public final Object target = null;
    public final Object arg = null;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                PendingProvider pending = (PendingProvider) this.target;
                ValueProvider product = (ValueProvider) this.arg;
                // A second delivery throws; the check is made before taking the lock.
                if (pending.provider != EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.Handler handler;
                // Handler and provider are swapped under the pending object's lock, and the
                // handler then runs outside it.
                synchronized (pending) {
                    handler = pending.handler;
                    pending.handler = null;
                    pending.provider = product;
                }
                handler.handle(product);
                return;
            }
        }
        final Runnable action = (Runnable) this.target;
        TaskQueue.ErrorListener listener = (TaskQueue.ErrorListener) this.arg;

        // Exceptions go to the listener instead of escaping to the executing thread; Errors still
        // propagate.
        try {
            action.run();
        } catch (Exception e) {
            ((TaskQueue.ErrorForwarder) listener).onError(e);
        }
    }
}
