/*
 * Builds a map of platform parameters for one package. It always holds the platform, the package
 * name and a constant gmp_version, and adds version fields taken from the database record when one
 * exists.
 */
package app.analytics;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class PlatformParamsTask implements Callable {
    public final ServiceBinder owner;
    public final String packageName;

    public PlatformParamsTask(ServiceBinder serviceBinder, String packageName) {
        this.owner = serviceBinder;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        ServiceBinder serviceBinder = this.owner;
        String packageName = this.packageName;
        Database database = serviceBinder.components.database;
        ComponentContainer.checkInitialized(database);
        AppInfo appInfo = database.getApp(packageName);
        HashMap hashMap = new HashMap();
        hashMap.put("platform", "android");
        hashMap.put("package_name", packageName);
        ((AppContext) serviceBinder.app).config.ensureLoaded();
        hashMap.put("gmp_version", 74029L);
        // With no stored app record, the map holds only platform, package_name and gmp_version;
        // app_version is also left out when the record has no version string.
        if (appInfo != null) {
            String appVersion = appInfo.getAppVersion();
            if (appVersion != null) {
                hashMap.put("app_version", appVersion);
            }
            hashMap.put("app_version_int", appInfo.getAppVersionCode());
            hashMap.put("dynamite_version", appInfo.getDynamiteVersion());
        }
        return hashMap;
    }
}
