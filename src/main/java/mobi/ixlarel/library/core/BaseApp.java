/*
 * Process-wide setup that other classes rely on: it exposes the default shared preferences as
 * PREF, stores the application context for Utils, starts the asynchronous purchase-cache refresh
 * and initialises both ad SDKs.
 */
package mobi.ixlarel.library.core;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

abstract public class BaseApp extends Application {
    public static SharedPreferences PREF;

    @Override
    public void onCreate() {
        super.onCreate();
        PREF = PreferenceManager.getDefaultSharedPreferences(this);
        Utils.AppContext = this.getApplicationContext();
        Billing.loadPurchasedItems(this);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
    }

}
