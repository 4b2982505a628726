package app.analytics;

/**
 * Component bound to a ComponentContainer. It is counted in createdComponents when constructed and
 * in initializedComponents once initialized.
 */
public abstract class GuardedComponent extends BaseAppComponent {
    public boolean initialized;

    public GuardedComponent(ComponentContainer appComponent) {
        super(appComponent);
        this.appComponent.createdComponents++;
    }

    public abstract boolean isInitializationDeferred();

    /**
     * Do perform initialization of this component
     */
    public final void initialize() {
        // A second call throws, so each component adds to initializedComponents at most once.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A component that defers its initialization is neither marked nor counted yet.
        if (!isInitializationDeferred()) {
            this.appComponent.initializedComponents++;
            initialized = true;
        }
    }

    /**
     * Ensure that this component is initialized. 
     * @throws IllegalStateException if not initialized
     */
    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
