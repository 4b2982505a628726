/*
 * Two task callbacks share this class, and first and second are cast differently for each. As a
 * continuation, it removes a request key from a deduplicator's pending map once the task settles.
 * As a completion listener, it resolves a remote boolean flag and passes the result to a callback.
 * The active config value wins when it parses as a boolean, and the defaults store is the
 * fallback.
 */
package app.screens;

import ac.RequestDeduplicator;

import android.util.Log;

import c9.Continuation;
import c9.OnCompleteListener;
import c9.Task;

import dc.RemoteConfig;

import ec.ConfigContainer;
import ec.ValueReader;

import f4.Intrinsics;

import hf.Function1;

import org.json.JSONException;

public final class RemoteConfigCallback implements OnCompleteListener, Continuation {
    public final Object first;
    public final Object second;

    public RemoteConfigCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Runs whether the task succeeded or failed. It drops the key so that a later request for it
     * can start fresh, and returns the same task, so the chain's result is unchanged.
     */
    @Override
    public final Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
        String key = (String) this.second;
        // Synchronizing on the deduplicator itself keeps the removal atomic with any other code
        // that locks the same object around pendingRequests.
        synchronized (deduplicator) {
            deduplicator.pendingRequests.remove(key);
            return task;
        }
    }

    @Override
    public final void onComplete(Task task) {
        RemoteFlag flag = (RemoteFlag) this.first;
        Function1 result = (Function1) this.second;
        Intrinsics.checkNotNullParameter(flag, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed fetch passes null to the callback, so callers can tell "no answer" apart from
        // false.
        boolean successful = task.isSuccessful();
        String defaultValue = null;
        if (successful) {
            RemoteConfig remoteConfig = flag.remoteConfig;
            String key = flag.key;
            ValueReader reader = remoteConfig.valueReader;
            ConfigContainer active = ValueReader.getContainer(reader.activeStore);
            String activeValue;
            if (active != null) {
                try {
                    // A key missing from the active JSON throws JSONException, which is treated
                    // the same as having no active store.
                    activeValue = active.configs.getString(key);
                } catch (JSONException e) {
                    activeValue = null;
                }
            } else {
                activeValue = null;
            }
            boolean enabled = true;
            // The active value wins when it reads as a boolean; otherwise the default is used.
            read: {
                if (activeValue != null) {
                    if (ValueReader.TRUE_PATTERN.matcher(activeValue).matches()) {
                        // Only a value taken from the active store is reported through notifyRead.
                        // Values from the defaults store are not.
                        reader.notifyRead(key, ValueReader.getContainer(reader.activeStore));
                        break read;
                    }
                    if (ValueReader.FALSE_PATTERN.matcher(activeValue).matches()) {
                        reader.notifyRead(key, ValueReader.getContainer(reader.activeStore));
                        enabled = false;
                        break read;
                    }
                }
                ConfigContainer defaults = ValueReader.getContainer(reader.defaultsStore);
                if (defaults != null) {
                    try {
                        defaultValue = defaults.configs.getString(key);
                    } catch (JSONException e) {
                        // A missing default is handled below.
                    }
                }
                // Worked cases: active "maybe" with default "true" gives true. Default "false"
                // gives false without a warning. Default "maybe" gives false with a warning. No
                // default at all also gives false with a warning.
                if (defaultValue != null) {
                    if (!ValueReader.TRUE_PATTERN.matcher(defaultValue).matches()) {
                        if (!ValueReader.FALSE_PATTERN.matcher(defaultValue).matches()) {
                            Log.w("FirebaseRemoteConfig",
                                    String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
                        }
                        enabled = false;
                    }
                } else {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
                    enabled = false;
                }
            }
            // The tag and text are built and null-checked here, but only the enabled flag reaches
            // the callback.
            String tag = androidx.activity.result.a_2.b("RemoteConfig ").append(flag.key).toString();
            String log = String.valueOf(enabled);
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            result.invoke(enabled);
        } else {
            result.invoke(null);
        }
    }
}
