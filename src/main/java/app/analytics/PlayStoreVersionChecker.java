/*
 * Decides whether Install Referrer is supported by reading the installed Play Store version code
 * through a PackageLookup for the app context. Any failure, such as a missing lookup or any
 * exception from the package query, is logged as a warning and gives false.
 */
package app.analytics;

import packages.PackageLookup;
import packages.PackageLookups;

/*
 * Checks whether the installed Play Store is new enough for Install Referrer.
 */
public final class PlayStoreVersionChecker {
    public final AppContext app;

    public PlayStoreVersionChecker(ComponentContainer appComponent) {
        this.app = appComponent.appContext;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            PackageLookup packageManager = PackageLookups.forContext(app.context);

            if (packageManager == null) {
                app.getLogger().warn.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }

            int versionCode = packageManager.getPackageInfo("com.android.vending", 128).versionCode;
            // The threshold is inclusive: a version code of exactly 80837300 returns true, and
            // 80837299 returns false.
            if (versionCode >= 80837300) {
                return true;
            }
            return false;
        } catch (Exception e) {
            app.getLogger().warn.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
