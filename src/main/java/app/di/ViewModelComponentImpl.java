/*
 * Supplies Hilt's view-model factory with a map from 26 view model class names to providers. The
 * constructor stores the singleton component and then, in initialize, fills one SwitchingProvider
 * field per view model, each with its own id. getHiltViewModelMap puts those fields under their
 * class names. When a view model is wanted, the provider's get() switches on its id and constructs
 * it, pulling APIs and DAOs from the singleton component and building repository chains through
 * the two static helpers.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.selvirix.aivi.view.avatar.create.AvatarCreateViewModel;
import com.selvirix.aivi.view.avatar.create.billing.AvatarBillingViewModel;
import com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel;
import com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel;
import com.selvirix.aivi.view.avatar.create.upload.AvatarUploadViewModel;
import com.selvirix.aivi.view.avatar.detail.MyAvatarViewModel;
import com.selvirix.aivi.view.avatar.mypack.MyPackViewModel;
import com.selvirix.aivi.view.avatar.preview.AvatarPreviewViewModel;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerViewModel;
import com.selvirix.aivi.view.base.BaseViewModel;
import com.selvirix.aivi.view.imageedit.crop.CropViewModel;
import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailViewModel;
import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel;
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel;
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel;
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerViewModel;
import com.selvirix.aivi.view.main.MainViewModel;
import com.selvirix.aivi.view.setting.legal.LegalViewModel;
import com.selvirix.aivi.view.setting.license.LicenseViewModel;
import com.selvirix.aivi.view.splash.SplashViewModel;
import com.selvirix.aivi.view.tabs.avatar.AvatarViewModel;
import com.selvirix.aivi.view.tabs.more.MoreViewModel;
import com.selvirix.aivi.view.tabs.recreate.RecreateViewModel;
import com.selvirix.aivi.view.tabs.revision.RevisionViewModel;
import com.selvirix.aivi.view.tabs.texttoimage.TextToImageViewModel;
import com.selvirix.aivi.view.walkthrough.WalkthroughViewModel;

import app.calralix.CalraLixDataSource;
import app.calralix.PurchaseDataSource;
import app.calralix.UserDataSource;
import app.dorrinex.CalraLixRepository;
import app.dorrinex.PurchaseRepository;
import app.dorrinex.UserRepository;

import java.util.Collections;
import java.util.Map;

import dagger.internal.MapBuilder;
import javax.inject.Provider;

/**
 * Builds view models on request. Unlike SingletonComponent, these providers are not memoized:
 * every get() creates a new view model with new repositories and data sources. APIs and DAOs still
 * come from the singleton's shared providers.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

    /**
     * This is set before initialize runs, and the static helpers read it later for the calraLixApi
     * and userApi providers.
     */
    public final SingletonComponent singletonComponent;

    public ViewModelComponentImpl(SingletonComponent param, ActivityRetainedComponentImpl retainedComponentParam) {
        this.singletonComponent = param;
        // Order matters here. Each SwitchingProvider copies the current value of
        // singletonComponent, so calling initialize before the assignment above would give every
        // provider a null singleton, and get() would then throw NullPointerException in the DAO
        // cases such as id 10.
        initialize(retainedComponentParam);
    }

    /**
     * This runs once per component, from the constructor, and nothing else assigns these fields,
     * so each provider stays the same object for the component's lifetime.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityRetainedComponentImpl retainedComponentParam) {
        // Each id equals the case in SwitchingProvider.get() that builds the field's view model.
        // The numbers follow the field order here. A swapped id surfaces as ClassCastException at
        // the caller, not here.
        this.avatarBillingViewModel = new SwitchingProvider<>(singletonComponent, this, 0);
        this.avatarCreateViewModel = new SwitchingProvider<>(singletonComponent, this, 1);
        this.avatarPreviewViewModel = new SwitchingProvider<>(singletonComponent, this, 2);
        this.avatarSelectImageViewModel = new SwitchingProvider<>(singletonComponent, this, 3);
        this.avatarSelectSexViewModel = new SwitchingProvider<>(singletonComponent, this, 4);
        this.avatarUploadViewModel = new SwitchingProvider<>(singletonComponent, this, 5);
        this.avatarViewModel = new SwitchingProvider<>(singletonComponent, this, 6);
        this.avatarViewerViewModel = new SwitchingProvider<>(singletonComponent, this, 7);
        // Id 8 builds a plain BaseViewModel, so the base class can be requested by name like any
        // screen model.
        this.baseViewModel = new SwitchingProvider<>(singletonComponent, this, 8);
        this.cropViewModel = new SwitchingProvider<>(singletonComponent, this, 9);
        this.imageEditDetailViewModel = new SwitchingProvider<>(singletonComponent, this, 10);
        this.imageEditPromptViewModel = new SwitchingProvider<>(singletonComponent, this, 11);
        this.legalViewModel = new SwitchingProvider<>(singletonComponent, this, 12);
        this.licenseViewModel = new SwitchingProvider<>(singletonComponent, this, 13);
        this.mainViewModel = new SwitchingProvider<>(singletonComponent, this, 14);
        this.moreViewModel = new SwitchingProvider<>(singletonComponent, this, 15);
        this.myAvatarViewModel = new SwitchingProvider<>(singletonComponent, this, 16);
        this.myPackViewModel = new SwitchingProvider<>(singletonComponent, this, 17);
        this.paintingViewModel = new SwitchingProvider<>(singletonComponent, this, 18);
        this.recreateViewModel = new SwitchingProvider<>(singletonComponent, this, 19);
        this.revisionCreateViewModel = new SwitchingProvider<>(singletonComponent, this, 20);
        this.revisionViewModel = new SwitchingProvider<>(singletonComponent, this, 21);
        this.revisionViewerViewModel = new SwitchingProvider<>(singletonComponent, this, 22);
        this.splashViewModel = new SwitchingProvider<>(singletonComponent, this, 23);
        this.textToImageViewModel = new SwitchingProvider<>(singletonComponent, this, 24);
        // 25 is the last id. Adding a view model takes a new field, id 26 here, a case 26 in get()
        // and a map entry under its class name, with the MapBuilder size hint raised to match.
        this.walkthroughViewModel = new SwitchingProvider<>(singletonComponent, this, 25);
    }

    /**
     * Each call builds a new CalraLixRepository and CalraLixDataSource around the shared
     * ImagineItApi, so no two view models share a repository instance.
     */
    public static CalraLixRepository createAvatarRepository(ViewModelComponentImpl factoryImpl) {
        // Ids 5, 6, 11, 16, 17 and 20 call this in get(), once per request. For example, opening
        // the MyPack and MyAvatar screens makes two calls and two separate repository and
        // data-source pairs.
        return new CalraLixRepository(new CalraLixDataSource(factoryImpl.singletonComponent.calraLixApi.get()));
    }

    /**
     * Same pattern for UserApi: a new UserDataSource and UserRepository on every call.
     */
    public static UserRepository createUserRepository(ViewModelComponentImpl factoryImpl) {
        // Ids 11, 14, 15, 20 and 23 call this. Ids 11 and 20 call both helpers on each request, so
        // each of those view models gets one repository of each kind.
        return new UserRepository(new UserDataSource(factoryImpl.singletonComponent.userApi.get()));
    }

    /**
     * A new map is assembled on each call, but its values are the long-lived providers created in
     * initialize().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are the view model class names.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(26);

        // Each key must equal the view model's fully qualified name exactly, package spelling
        // included, as in ...recreate.deatil.ImageEditDetailViewModel. A key that differs leaves
        // that class without a provider here.
        builder.put("com.selvirix.aivi.view.avatar.create.billing.AvatarBillingViewModel", avatarBillingViewModel);
        builder.put("com.selvirix.aivi.view.avatar.create.AvatarCreateViewModel", avatarCreateViewModel);
        builder.put("com.selvirix.aivi.view.avatar.preview.AvatarPreviewViewModel", avatarPreviewViewModel);
        builder.put("com.selvirix.aivi.view.avatar.create.image.AvatarSelectImageViewModel", avatarSelectImageViewModel);
        builder.put("com.selvirix.aivi.view.avatar.create.sex.AvatarSelectSexViewModel", avatarSelectSexViewModel);
        builder.put("com.selvirix.aivi.view.avatar.create.upload.AvatarUploadViewModel", avatarUploadViewModel);
        // Keys follow each class's real package, so AvatarViewModel sits under tabs.avatar while
        // the entries around it sit under avatar.
        builder.put("com.selvirix.aivi.view.tabs.avatar.AvatarViewModel", avatarViewModel);
        builder.put("com.selvirix.aivi.view.avatar.viewer.AvatarViewerViewModel", avatarViewerViewModel);
        builder.put("com.selvirix.aivi.view.base.BaseViewModel", baseViewModel);
        builder.put("com.selvirix.aivi.view.imageedit.crop.CropViewModel", cropViewModel);
        builder.put("com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailViewModel", imageEditDetailViewModel);
        builder.put("com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptViewModel", imageEditPromptViewModel);
        builder.put("com.selvirix.aivi.view.setting.legal.LegalViewModel", legalViewModel);
        builder.put("com.selvirix.aivi.view.setting.license.LicenseViewModel", licenseViewModel);
        builder.put("com.selvirix.aivi.view.main.MainViewModel", mainViewModel);
        builder.put("com.selvirix.aivi.view.tabs.more.MoreViewModel", moreViewModel);
        builder.put("com.selvirix.aivi.view.avatar.detail.MyAvatarViewModel", myAvatarViewModel);
        builder.put("com.selvirix.aivi.view.avatar.mypack.MyPackViewModel", myPackViewModel);
        builder.put("com.selvirix.aivi.view.imageedit.recreate.painting.PaintingViewModel", paintingViewModel);
        builder.put("com.selvirix.aivi.view.tabs.recreate.RecreateViewModel", recreateViewModel);
        builder.put("com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateViewModel", revisionCreateViewModel);
        builder.put("com.selvirix.aivi.view.tabs.revision.RevisionViewModel", revisionViewModel);
        builder.put("com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerViewModel", revisionViewerViewModel);
        builder.put("com.selvirix.aivi.view.splash.SplashViewModel", splashViewModel);
        builder.put("com.selvirix.aivi.view.tabs.texttoimage.TextToImageViewModel", textToImageViewModel);
        // Entries go in the same order as the ids in initialize. Lookup is by key, so the order
        // only affects iteration over the map.
        builder.put("com.selvirix.aivi.view.walkthrough.WalkthroughViewModel", walkthroughViewModel);
        // An empty builder yields the shared immutable empty map; otherwise callers get a
        // read-only view of the builder's map.
        return builder.build();
    }

    /**
     * These fields are not final because Java allows final fields to be assigned only in a
     * constructor or initializer, and initialize is an ordinary method. They use the raw type so
     * they fit the Provider<ViewModel> map without casts.
     */
    public SwitchingProvider avatarBillingViewModel;

    public SwitchingProvider avatarCreateViewModel;

    public SwitchingProvider avatarPreviewViewModel;

    public SwitchingProvider avatarSelectImageViewModel;

    public SwitchingProvider avatarSelectSexViewModel;

    public SwitchingProvider avatarUploadViewModel;

    public SwitchingProvider avatarViewModel;

    public SwitchingProvider avatarViewerViewModel;

    public SwitchingProvider baseViewModel;

    public SwitchingProvider cropViewModel;

    public SwitchingProvider imageEditDetailViewModel;

    public SwitchingProvider imageEditPromptViewModel;

    public SwitchingProvider legalViewModel;

    public SwitchingProvider licenseViewModel;

    public SwitchingProvider mainViewModel;

    public SwitchingProvider moreViewModel;

    public SwitchingProvider myAvatarViewModel;

    public SwitchingProvider myPackViewModel;

    public SwitchingProvider paintingViewModel;

    public SwitchingProvider recreateViewModel;

    public SwitchingProvider revisionCreateViewModel;

    public SwitchingProvider revisionViewModel;

    public SwitchingProvider revisionViewerViewModel;

    public SwitchingProvider splashViewModel;

    public SwitchingProvider textToImageViewModel;

    public SwitchingProvider walkthroughViewModel;

    /**
     * singletonComponent and viewModelFactory.singletonComponent refer to the same component,
     * because initialize() passes the factory's own singleton. get() uses the two interchangeably.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * Hilt's factory reaches get() only when the owner's ViewModelStore has no instance for
         * that class. Each case therefore runs once per owner and class, and a recreated screen
         * that keeps its store gets its old view model without a new call here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Repositories are created per call. For example, id 11 gets one new
            // CalraLixRepository, one new UserRepository and the shared ImageEditDao.
            switch (id) {
                case 0:
                    // The repository chain is new on every get(); only the PurchaseApi underneath
                    // is shared.
                    return (T) new AvatarBillingViewModel(new PurchaseRepository(new PurchaseDataSource(viewModelFactory.singletonComponent.purchaseApi.get())));
                case 1:
                    // Ids 1, 2, 3, 4, 7, 8, 9, 12, 13, 18, 24 and 25 take no arguments, so those
                    // requests touch neither component.
                    return (T) new AvatarCreateViewModel();
                case 2:
                    return (T) new AvatarPreviewViewModel();
                case 3:
                    return (T) new AvatarSelectImageViewModel();
                case 4:
                    return (T) new AvatarSelectSexViewModel();
                case 5:
                    // Ids 5, 6, 16 and 17 each take exactly one new CalraLixRepository and nothing
                    // else.
                    return (T) new AvatarUploadViewModel(createAvatarRepository(viewModelFactory));
                case 6:
                    return (T) new AvatarViewModel(createAvatarRepository(viewModelFactory));
                case 7:
                    return (T) new AvatarViewerViewModel();
                case 8:
                    return (T) new BaseViewModel();
                case 9:
                    return (T) new CropViewModel();
                case 10:
                    // Id 10 needs only the image DAO, so no repository is built and
                    // viewModelFactory is not read.
                    return (T) new ImageEditDetailViewModel(singletonComponent.imageDao.get());
                case 11:
                    return (T) new ImageEditPromptViewModel(createAvatarRepository(viewModelFactory),
                            singletonComponent.imageDao.get(),
                            createUserRepository(viewModelFactory));
                case 12:
                    return (T) new LegalViewModel();
                case 13:
                    return (T) new LicenseViewModel();
                case 14:
                    // Id 14 takes one new UserRepository and no DAO.
                    return (T) new MainViewModel(createUserRepository(viewModelFactory));
                case 15:
                    // Ids 15 and 23 take both DAOs, and both come from the one shared database.
                    return (T) new MoreViewModel(createUserRepository(viewModelFactory), singletonComponent.imageDao.get(),
                            singletonComponent.revisionDao.get());
                case 16:
                    return (T) new MyAvatarViewModel(createAvatarRepository(viewModelFactory));
                case 17:
                    return (T) new MyPackViewModel(createAvatarRepository(viewModelFactory));
                case 18:
                    return (T) new PaintingViewModel();
                case 19:
                    // Ids 19, 21 and 22 each take one DAO and no repository: 19 takes the image
                    // DAO, and 21 and 22 take the revision DAO.
                    return (T) new RecreateViewModel(singletonComponent.imageDao.get());
                case 20:
                    // Java evaluates arguments left to right, so createAvatarRepository runs
                    // before createUserRepository. If the first throws, the second is never called
                    // and no view model is made.
                    return (T) new RevisionCreateViewModel(createAvatarRepository(viewModelFactory), createUserRepository(viewModelFactory),
                            singletonComponent.revisionDao.get());
                case 21:
                    return (T) new RevisionViewModel(singletonComponent.revisionDao.get());
                case 22:
                    return (T) new RevisionViewerViewModel(singletonComponent.revisionDao.get());
                case 23:
                    // This has the same argument shape as id 15: the user repository, then the
                    // image DAO, then the revision DAO, matched to the constructor by position.
                    return (T) new SplashViewModel(createUserRepository(viewModelFactory), singletonComponent.imageDao.get(),
                            singletonComponent.revisionDao.get());
                case 24:
                    return (T) new TextToImageViewModel();
                case 25:
                    return (T) new WalkthroughViewModel();
                default:
                    // An id outside 0..25 fails at once instead of returning null.
                    throw new AssertionError(id);
            }
        }

        /**
         * The DAO cases 10, 11, 15, 19, 20, 21, 22 and 23 read this directly.
         */
        public final SingletonComponent singletonComponent;

        /**
         * Case 0 reads this for purchaseApi, and every repository helper call receives it.
         */
        public final ViewModelComponentImpl viewModelFactory;

        /**
         * This is set once. initialize hands out ids 0 to 25 one each, so each id has a single
         * provider per component.
         */
        public final int id;

        /**
         * The constructor only stores the three values; no view model is built until get() is
         * called.
         */
        public SwitchingProvider(SingletonComponent singletonComponentParam,
                                 ViewModelComponentImpl viewModelCImplParam, int id) {
            this.singletonComponent = singletonComponentParam;
            this.viewModelFactory = viewModelCImplParam;
            this.id = id;
        }
    }
}
