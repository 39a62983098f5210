/*
 * Hosts the shared single-activity shell. It inflates the main layout, wires the toolbar, drawer
 * and navigation graph, and sends each drawer menu tap to a navigation destination, a listed app's
 * store page or a contact e-mail dialog. onCreate must set navController and navigationView before
 * hotApps, ratingCheck and applyRemoteConfig run, because each of them uses those fields. The
 * drawer listener and updateStatusBarFlag keep the status bar in step with the drawer and the
 * visible fragment. Launch count, rating-check time and purchase state come from BaseApp.PREF, so
 * BaseApp.onCreate has to have run first.
 */
package mobi.ixlarel.library.core;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Date;
import java.util.HashMap;

import mobi.ixlarel.library.core.ads.AdAppOpen;
import mobi.ixlarel.library.core.databinding.ActivityMainBinding;
import mobi.ixlarel.library.core.fragment.BaseFragment;

abstract public class BaseActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public NavController navController;
    public DrawerLayout drawer;
    protected NavigationView navigationView;

    private ActivityMainBinding binding;

    /**
     * Maps each hot-app menu item id to the package whose store page it opens. An empty string
     * marks the entry that navigates to the in-app apps screen instead. hotApps fills the map and
     * onNavigationItemSelected reads it.
     */
    protected HashMap<Integer, String> hotApps = new HashMap<>();
    public FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private AppBarConfiguration mAppBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate, as the splash-screen library requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.appBarMain.toolbar);
        drawer = binding.drawerLayout;
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // A drawer that still counts as open while sliding gets the translucent status
                // flag cleared and the fragment's own flag restored. A closed drawer that starts
                // opening gets the translucent flag and a plain stable layout.
                if (drawer.isOpen()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    updateStatusBarFlag();
                } else {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Restores the status bar look that the visible fragment asked for.
                updateStatusBarFlag();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        navigationView = binding.navView;

        // Top-level destination ids come from the top_menus string array, with each name resolved
        // to an id resource at run time. A name with no matching id resolves to 0.
        String[] topMenuStrings = getResources().getStringArray(R.array.top_menus);
        int[] topMenuIds = new int[topMenuStrings.length];
        for (int i = 0; i < topMenuStrings.length; i++) {
            topMenuIds[i] = getResources().getIdentifier(topMenuStrings[i], "id", getPackageName());
        }
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(topMenuIds).setOpenableLayout(drawer).build();

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        navigationView.setNavigationItemSelectedListener(this);
        // The debug group starts hidden. The premium entry shows only while the ad-free
        // subscription key is absent from the purchase set cached by Billing.
        navigationView.getMenu().setGroupVisible(R.id.group_debug, false);
        navigationView.getMenu().findItem(R.id.nav_premium)
                .setVisible(!Billing.isPurchased(this, getString(R.string.key_subscription_adfree)));

        // Order matters: hotApps fills the menu group that applyRemoteConfig may hide later, and
        // ratingCheck may navigate at once, so navController must already be set.
        hotApps();
        ratingCheck();
        applyRemoteConfig();

        // Update launch count
        BaseApp.PREF.edit().putInt(getString(R.string.pref_key_launch_app_count),
                BaseApp.PREF.getInt(getString(R.string.pref_key_launch_app_count), 0) + 1).apply();
    }

    private void updateStatusBarFlag() {
        // Treats the nav host's first child fragment as the one on screen. A BaseFragment supplies
        // its own statusBarFlag, and any other fragment gets a plain stable layout.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        Fragment fragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
        getWindow().getDecorView().setSystemUiVisibility(
                fragment instanceof BaseFragment ? ((BaseFragment) fragment).statusBarFlag : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp treats the top_menus destinations as roots, so Up on one of them opens the
        // drawer. The super call runs only when NavigationUI handles nothing.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Hot-app entries are checked first: a non-empty package opens its store page, and an
        // empty one navigates to the apps screen.
        if (hotApps.containsKey(item.getItemId())) {
            if (hotApps.get(item.getItemId()).equals("")) {
                navController.navigate(R.id.nav_apps);
                drawer.close();
            } else {
                // Raised before startActivity, so the shared AdAppOpen flag is already set when
                // this activity leaves the foreground for the store.
                AdAppOpen.skip = true;
                Intent viewIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + hotApps.get(item.getItemId())));
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                // Logs the package with its common prefix removed, e.g. mobi.ixlarel.foo is logged
                // as "Hot Apps: foo".
                Utils.analyticsLog("Hot Apps: " + hotApps.get(item.getItemId()).replace("mobi.ixlarel.", ""));
            }
        } else if (item.getItemId() == R.id.nav_contact) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.contact_title).setMessage(R.string.contact_message).setNegativeButton(R.string.contact_cancel, (dialog, id) -> {
                // User cancelled the dialog
            }).setPositiveButton(R.string.contact_send, (dialog, id) -> {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                // The subject is the contact_subject format string filled in with the app name.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.contact_recipient)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.contact_subject), getString(R.string.app_name)));
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.contact_body));
                try {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.contact_chooser)));
                } catch (ActivityNotFoundException e) {
                    // Shown when no installed activity can handle the chooser intent.
                    Toast.makeText(getApplicationContext(), R.string.contact_error, Toast.LENGTH_LONG).show();
                }
            }).create().show();
        } else if (item.getItemId() == R.id.menu_force_crash) {
            throw new RuntimeException("Test Crash");
        }
        // Every item, including hot apps and the contact entry, still reaches NavigationUI. It
        // returns true only when the item id matches a destination in the graph, and only then is
        // the drawer closed here.
        boolean result = NavigationUI.onNavDestinationSelected(item, navController);
        if (result) {
            ViewParent parent = navigationView.getParent();
            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).closeDrawer(navigationView);
            }
        }
        return result;
    }

    /**
     * Back handling that subclasses call from their own OnBackPressedCallback. With the drawer
     * open the activity finishes, and on a top-level destination the drawer opens. Anywhere else
     * the callback is removed first, so super.onBackPressed falls through to default back handling
     * instead of dispatching to this callback again.
     */
    public void doBackPressed(OnBackPressedCallback callback) {
        if (drawer.isOpen()) {
            finish();
        } else {
            if (mAppBarConfiguration.getTopLevelDestinations().contains(navController.getCurrentDestination().getId())) {
                drawer.open();
            } else {
                callback.remove();
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds the hot-apps submenu from three string arrays aligned by index: package names,
     * drawable names and labels. Installed apps are skipped, but their index still counts, so each
     * id is the base plus the array position. With base 6788, the third entry always gets 6790,
     * whether or not the first two were added.
     */
    protected void hotApps() {
        String[] appPackages = getResources().getStringArray(R.array.hot_app_packages);
        String[] appIcons = getResources().getStringArray(R.array.hot_app_icons);
        String[] appNames = getResources().getStringArray(R.array.hot_app_names);

        // Check region specific hot apps, apps will be customized per region.
        // The region is taken from hot_apps_region, or from the device locale when that is empty.
        // Region specific arrays are prefixed with the lower-case country code, e.g. us_hot_app_packages.
        try {
            String country;
            // An empty hot_apps_region means the device locale's country, lower-cased, is used;
            // e.g. US becomes us and loads us_hot_app_packages.
            if (getString(R.string.hot_apps_region).isEmpty()) {
                country = getResources().getConfiguration().locale.getCountry().toLowerCase();
            } else {
                country = getString(R.string.hot_apps_region);
            }

            // If a region array is missing, its id resolves to 0 and getStringArray throws. The
            // catch then keeps whatever arrays were assigned before the throw, which are all the
            // defaults when the first lookup fails.
            appPackages = getResources().getStringArray(
                    getResources().getIdentifier(country + "_hot_app_packages", "array", getPackageName()));
            appIcons = getResources().getStringArray(
                    getResources().getIdentifier(country + "_hot_app_icons", "array", getPackageName()));
            appNames = getResources().getStringArray(
                    getResources().getIdentifier(country + "_hot_app_names", "array", getPackageName()));
        } catch (Exception ignored) {
        }

        // This visibility is provisional: applyRemoteConfig overrides it with show_hot_apps once
        // its fetch finishes.
        navigationView.getMenu().setGroupVisible(R.id.group_apps, appNames.length > 0);

        MenuItem appsMenu = navigationView.getMenu().findItem(R.id.menu_apps);
        SubMenu subMenu = appsMenu.getSubMenu();
        for (int i = 0; i < appNames.length; i++) {
            if (!Utils.isAppInstalled(this, appPackages[i])) {
                // Items go into the submenu of the first item in the menu_apps submenu, and each
                // item's order equals its array index.
                MenuItem hotApp = subMenu.getItem().getSubMenu().add(0, 6788 + i, i, appNames[i]);
                hotApp.setIcon(getResources().getIdentifier(appIcons[i], "drawable", getPackageName()));
                hotApps.put(hotApp.getItemId(), appPackages[i]);
            }
        }

        // Users in the US, by region setting or by locale, also get a traffic entry. Its empty
        // package routes it to the apps screen in onNavigationItemSelected.
        if (getString(R.string.hot_apps_region).equals("us") ||
                getResources().getConfiguration().locale.getCountry().toLowerCase().equals("us")) {
            // Id and order follow the last hot app, whether or not it was skipped as installed.
            MenuItem usApps = subMenu.getItem().getSubMenu().add(0, 6788 + appNames.length, appNames.length, "Live Traffic (All States)");
            usApps.setIcon(getResources().getIdentifier("menu_traffic", "drawable", getPackageName()));
            hotApps.put(usApps.getItemId(), "");
        }
    }

    /**
     * Settings and defaults are set before fetchAndActivate. The completion listener runs on
     * failure as well as success, so show_hot_apps, falling back to the last activated value or
     * the XML default, decides the final visibility of the apps group.
     */
    private void applyRemoteConfig() {
        // Config cache will expire in 10 hours
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(36000).build());
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                        task -> navigationView.getMenu().setGroupVisible(R.id.group_apps, remoteConfig.getBoolean("show_hot_apps")));
    }

    // Show the rating page when more than 32 days have passed since the last check or since install
    private void ratingCheck() {
        // The stored value is in epoch milliseconds, and 0 means no check has been recorded yet.
        String prefTime = getString(R.string.rating_last_check_time);
        long lastTime = BaseApp.PREF.getLong(prefTime, 0);
        if (lastTime == 0) {
            // Never checked before. Start count from when app is installed.
            try {
                lastTime = getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                // FallBack: we should never be here, but set the current time
                lastTime = new Date().getTime();
                // Only this fallback stores a time right away. The install-time path writes
                // nothing until the rating page is shown.
                BaseApp.PREF.edit().putLong(prefTime, lastTime).apply();
                e.printStackTrace();
            }
        }
        long now = new Date().getTime();
        // Integer division floors to whole days, so the page opens only after at least 33 full
        // days. For example, 33 days elapsed gives 33 > 32, while 32 days and 23 hours gives 32
        // and does nothing. Storing now restarts the count.
        if ((now - lastTime) / (1000 * 60 * 60 * 24) > 32) {
            navController.navigate(R.id.nav_rating);
            BaseApp.PREF.edit().putLong(prefTime, now).apply();
        }
    }
}
