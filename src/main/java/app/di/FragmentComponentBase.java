/*
 * Fragment-level component type joining each fragment screen's injector with the fragment
 * view-model factory entry point, so one implementation serves every listed fragment.
 */
package app.di;

public abstract class FragmentComponentBase implements mypack.MyPackInjector, myavatar.MyAvatarInjector,
        prompt.ImageEditPromptInjector, more.MoreInjector, avatartab.AvatarFragmentInjector,
        recreate.RecreateInjector, revision.RevisionInjector, texttoimage.TextToImageInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {}
