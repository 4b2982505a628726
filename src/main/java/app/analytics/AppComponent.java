/*
 * Final app-level component that only passes its container up to BaseAppComponent.
 */
package app.analytics;

public final class AppComponent extends BaseAppComponent {
    public AppComponent(ComponentContainer appComponent) {
        super(appComponent);
    }
}
