package avatarpreview;

/**
 * Injects the screen its name gives; the component the screen gets implements it.
 */
public interface AvatarPreviewInjector {
    void injectAvatarPreview();
}
