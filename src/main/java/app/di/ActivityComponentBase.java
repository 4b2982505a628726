/*
 * Activity-level injection component type that joins every screen's injector interface, the
 * view-model factory entry point and the generated-component marker. This lets
 * ActivityComponentImpl serve every listed activity, so a new activity needs its injector
 * interface added here and its method implemented there.
 */
package app.di;

public abstract class ActivityComponentBase implements avatarbilling.AvatarBillingInjector,
        avatarcreate.AvatarCreateInjector, avatarpreview.AvatarPreviewInjector,
        avatarimage.AvatarSelectImageInjector, avatarsex.AvatarSelectSexInjector,
        avatarupload.AvatarUploadInjector, avatarviewer.AvatarViewerInjector, crop.CropInjector,
        imageeditdetail.ImageEditDetailInjector, revisioncreate.RevisionCreateInjector,
        revisionviewer.RevisionViewerInjector, license.LicenseInjector, legal.LegalInjector, main.MainInjector,
        splash.SplashInjector, walkthrough.WalkthroughInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {}
