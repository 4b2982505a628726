/*
 * Fragment-scoped component built from one activity component, which it keeps in a public final
 * field and to which it hands the view-model factory request unchanged. Every inject method here
 * has an empty body, so injecting any listed fragment sets no fields.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-scoped component: fragments get their view models through their activity's factory.
 */
public final class FragmentComponentImpl extends FragmentComponentBase
        implements avatar.select.FragmentComponent, app.avatar.select.AvatarSelectSexFragmentInjector,
        app.avatar.billing.AvatarBillingFragmentInjector {
    public final ActivityComponentImpl activityComponentImpl;

    /**
     * There is no null check, so a null parent surfaces only when getHiltInternalFactoryFactory is
     * called.
     */
    public FragmentComponentImpl(ActivityComponentImpl activityComponentImpl) {
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectMyPack() {}

    @Override
    public void injectMyAvatar() {}

    @Override
    public void injectImageEditPrompt() {}

    @Override
    public void injectMore() {}

    @Override
    public void injectAvatarFragment() {}

    @Override
    public void injectRecreate() {}

    @Override
    public void injectRevision() {}

    @Override
    public void injectTextToImage() {}

    @Override
    public void inject() {}

    @Override
    public void injectAvatarBillingFragment() {}
}
