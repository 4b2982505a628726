/*
 * Component whose flush forwards straight to the app context's storage flush.
 */
package app.analytics;

public class FlushTask extends BaseComponent {
    public FlushTask(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final void flush() {
        ((AppContext) this.app).getStorage().flush();
    }
}
