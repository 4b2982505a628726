/*
 * FlushTask variant that counts itself in the AppContext on creation. It marks itself initialized
 * only when initialization is not deferred. A deferred call leaves the flag false, so initialize()
 * can be retried, and requireInitialized() throws until it succeeds.
 */
package app.analytics;

public abstract class LazyInitComponent extends FlushTask {
    public boolean initialized;

    public LazyInitComponent(AppContext appContext) {
        super(appContext);
        ((AppContext) environment).createdComponents++;
    }

    public abstract boolean isInitializationDeferred();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        boolean initializeAlways = isInitializationDeferred();
        
        if (!initializeAlways) {
            ((AppContext) environment).onComponentInitialized();

            initialized = true;
        }
    }

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
