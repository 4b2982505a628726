package app.avatar.select;

/**
 * Injects AvatarSelectSexFragment; the fragment component implements it.
 */
public interface AvatarSelectSexFragmentInjector {
    void inject();
}
