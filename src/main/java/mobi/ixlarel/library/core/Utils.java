package mobi.ixlarel.library.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Static helpers shared by the libraries; AppContext is set by BaseApp.
 */
public class Utils {
    /**
     * Null until BaseApp assigns it, so code that runs earlier must use a Context passed in.
     */
    public static Context AppContext;

    /**
     * Debug log tagged with the caller's simple class name.
     */
    public static void log(Object caller, String message) {
        // Anonymous classes have an empty simple name, so their messages carry an empty tag.
        Log.d(caller.getClass().getSimpleName(), message);
    }

    /**
     * Records an analytics event; with no analytics service here it is logged.
     */
    public static void analyticsLog(String event) {
        Log.i("Analytics", event);
    }

    /**
     * Packages hidden from this app by package visibility rules also report false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
