package app.screens;

import c9.SuccessContinuation;
import c9.Task;
import c9.Tasks;

import dc.ActivateContinuation;
import dc.RemoteConfig;

import ec.ConfigContainer;

import f4.Intrinsics;

import g6.EventContext;

import hf.Function1;

import java.util.List;

import m3.BillingResponse;

import m6.WorkInitializer;

import o6.SyncGuard;

/**
 * target is cast per entry point: a work initializer, a complete callback or a remote config.
 */
public final class SyncTask implements SyncGuard.CriticalSection, SuccessContinuation {
    public final Object target;

    public SyncTask(Object target) {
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

    public final void onPurchasesLoaded(BillingResponse response, List list) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        // On failure the callback gets null, not an empty list.
        if (response.responseCode == 0) {
            function1.invoke(list);
        } else {
            function1.invoke(null);
        }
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
