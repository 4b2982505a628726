/*
 * Component type kept across activity recreation, joining the retained-component interfaces
 * implemented by ActivityRetainedComponentImpl.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements retained.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        generated.GeneratedComponent {}
