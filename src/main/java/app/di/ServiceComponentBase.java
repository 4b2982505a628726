/*
 * Service-level component type that exposes the service injector under the generated-component
 * marker.
 */
package app.di;

public abstract class ServiceComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {}
