package app.screens;

import c9.SuccessContinuation;
import c9.Task;
import c9.Tasks;

import dc.ActivateContinuation;
import dc.RemoteConfig;

import ec.ConfigContainer;

import g6.EventContext;

import m6.WorkInitializer;

import o6.SyncGuard;

/*
 * Library code that the shrinker had merged into SyncTask: transport-runtime's WorkInitializer
 * rescheduling its events, and Firebase Remote Config activating its fetched values. The real
 * artifacts have it; this file stays out of the build.
 */
final class SyncTaskLibraryParts implements SyncGuard.CriticalSection, SuccessContinuation {
    public final Object target;

    SyncTaskLibraryParts(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        WorkInitializer initializer = (WorkInitializer) this.target;
        // Every stored context is scheduled again, each with the value 1.
        for (EventContext context : initializer.store.loadContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final Task then(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        Void ignored = (Void) obj;
        // Both stores are read before waiting. whenAllComplete finishes even if one read fails, so
        // activation sees both results.
        Task<ConfigContainer> activeTask = remoteConfig.activeStore.get();
        Task<ConfigContainer> defaultsTask = remoteConfig.defaultsStore.get();
        return Tasks.whenAllComplete(activeTask, defaultsTask)
                .continueWithTask(remoteConfig.executor, new ActivateContinuation(remoteConfig, activeTask, defaultsTask));
    }
}
