package app.di;

/**
 * The singleton component as the application sees it.
 */
public interface AppSingletonComponent extends ApplicationComponent {
}
