package app.avatar.billing;

/**
 * Injects AvatarBillingFragment; the fragment component implements it.
 */
public interface AvatarBillingFragmentInjector {
    void injectAvatarBillingFragment();
}
