package app.di;

/**
 * The application's component, which BaseApplication injects once.
 */
public interface ApplicationComponent {
    void inject();
}
