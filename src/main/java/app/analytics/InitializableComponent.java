/*
 * Base for components registered with the shared AppContext. Construction raises the context's
 * created count, and each successful initialization reports back through onComponentInitialized.
 * Either initialize path succeeds at most once, and a second call throws. checkInitialized guards
 * later use.
 */
package app.analytics;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        ((AppContext) environment).createdComponents++;
    }

    /**
     * Returns true when initializeIfPossible() should leave this component uninitialized.
     */
    public abstract boolean isInitializable();

    /**
     * Hook that initialize() runs before the component is marked; by default it does nothing.
     */
    public void onInitialize() {

    }

    /**
     * Unlike initialize(), this skips onInitialize(). When isInitializable() returns true it
     * returns without marking or reporting, so the call can be repeated later.
     */
    public final void initializeIfPossible() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        if (isInitializable()) {
            return;
        }

        ((AppContext) environment).onComponentInitialized();
        initialized = true;
    }


    /**
     * Initializes this component after running onInitialize().
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Runs before marking, so an exception here leaves the component uninitialized and not
        // counted.
        onInitialize();

        ((AppContext) environment).onComponentInitialized();

        initialized = true;
    }


    /**
     * Ensure that this component is initialized. 
     */
    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Returns if this component is initialized.
     */
    public final boolean isInitialized() {
        if (!initialized) return false;

        return true;
    }
}
