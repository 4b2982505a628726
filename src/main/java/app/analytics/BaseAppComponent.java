/*
 * Base for components built from a ComponentContainer: it hands the container's app context to
 * BaseComponent and keeps the container.
 */
package app.analytics;

public class BaseAppComponent extends BaseComponent {
    public final ComponentContainer appComponent;

    public BaseAppComponent(ComponentContainer appComponent) {
        super(appComponent.appContext);
        this.appComponent = appComponent;
    }
}
