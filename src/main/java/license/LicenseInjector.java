package license;

/**
 * Injects the screen its name gives; the component the screen gets implements it.
 */
public interface LicenseInjector {
    void injectLicense();
}
