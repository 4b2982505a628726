/*
 * View-model-level component type that joins ViewModelComponent with the generated-component
 * marker.
 */
package app.di;

public abstract class ViewModelComponentBase implements ViewModelComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
