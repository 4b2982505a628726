/*
 * Singleton-level component type that joins AppSingletonComponent with the generated-component
 * marker.
 */
package app.di;

public abstract class SingletonComponentBase implements AppSingletonComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
