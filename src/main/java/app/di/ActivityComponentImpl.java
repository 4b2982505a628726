/*
 * Activity-scoped injection component shared by every activity. It keeps the singleton and
 * activity-retained parents and builds the data the view-model factory needs. It also hands out
 * fragment builders that carry all three levels. Its main work is getHiltInternalFactoryFactory,
 * which resolves the Application, lists the fully qualified name of every view model the factory
 * may create, freezes those names into a set and pairs them with a ViewModelComponentBuilder.
 */
package app.di;

import android.app.Application;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.ArrayList;

public final class ActivityComponentImpl extends ActivityComponentBase
        implements app.ui.PaintingActivityInjector, prompt.PromptEntryPoint {
    /**
     * Self reference, so every fragment builder from fragmentComponentBuilder receives this exact
     * component.
     */
    public final ActivityComponentImpl activityComponentImpl = this;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The Application is resolved from the singleton component's context, and a null result
        // stops here with the message below.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // Each name added below must match a view model's fully qualified class name exactly; a
        // view model left out of this list is absent from the set handed to the factory.
        List<String> viewModelNames = new ArrayList<>();
        viewModelNames.add("com.selvirix.aivi.view.avatar.create.billing.AvatarBillingViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.create.AvatarCreateViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.preview.AvatarPreviewViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.create.upload.AvatarUploadViewModel");
        viewModelNames.add("com.selvirix.aivi.view.tabs.avatar.AvatarViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.viewer.AvatarViewerViewModel");
        viewModelNames.add("com.selvirix.aivi.view.base.BaseViewModel");
        viewModelNames.add("com.selvirix.aivi.view.imageedit.crop.CropViewModel");
        viewModelNames.add("com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailViewModel");
        viewModelNames.add("com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel");
        viewModelNames.add("com.selvirix.aivi.view.setting.legal.LegalViewModel");
        viewModelNames.add("com.selvirix.aivi.view.setting.license.LicenseViewModel");
        viewModelNames.add("com.selvirix.aivi.view.main.MainViewModel");
        viewModelNames.add("com.selvirix.aivi.view.tabs.more.MoreViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.detail.MyAvatarViewModel");
        viewModelNames.add("com.selvirix.aivi.view.avatar.mypack.MyPackViewModel");
        viewModelNames.add("com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel");
        viewModelNames.add("com.selvirix.aivi.view.tabs.recreate.RecreateViewModel");
        viewModelNames.add("com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel");
        viewModelNames.add("com.selvirix.aivi.view.tabs.revision.RevisionViewModel");
        viewModelNames.add("com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerViewModel");
        viewModelNames.add("com.selvirix.aivi.view.splash.SplashViewModel");
        viewModelNames.add("com.selvirix.aivi.view.tabs.texttoimage.TextToImageViewModel");
        viewModelNames.add("com.selvirix.aivi.view.walkthrough.WalkthroughViewModel");
        // Picks the smallest immutable set for the count: none gives the shared empty set, one
        // gives a singleton, and more give an unmodifiable HashSet copy. With the 26 names above
        // the third branch always runs, and any duplicate name would collapse to one entry.
        Set set = viewModelNames.isEmpty() ? Collections.emptySet()
                : viewModelNames.size() == 1 ? Collections.singleton(viewModelNames.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelNames));
        // The builder gets the same two parents as this activity, so view-model components built
        // from it share them.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelComponentBuilder);
    }

    /**
     * The inject methods have empty bodies; they exist to satisfy the injector interfaces, and
     * calling them changes nothing.
     */
    @Override
    public final void injectAvatarBilling() {}

    @Override
    public final void injectAvatarCreate() {}

    @Override
    public final void injectAvatarPreview() {}

    @Override
    public final void injectAvatarSelectImage() {}

    @Override
    public final void injectAvatarSelectSex() {}

    @Override
    public final void injectAvatarUpload() {}

    @Override
    public final void injectAvatarViewer() {}

    @Override
    public final void injectCrop() {}

    @Override
    public final void injectImageEditDetail() {}

    @Override
    public final void injectRevisionCreate() {}

    @Override
    public final void injectRevisionViewer() {}

    @Override
    public final void injectLicense() {}

    @Override
    public final void injectLegal() {}

    @Override
    public final void injectMain() {}

    @Override
    public final void injectSplash() {}

    /**
     * Returns a new FragmentComponentBuilder on every call, carrying the singleton, the retained
     * component and this activity component.
     */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityComponentImpl);
    }

    @Override
    public final void injectWalkthrough() {}

    @Override
    public final void injectPaintingActivity() {}

    @Override
    public final void injectImageEditPromptActivity() {}
}
