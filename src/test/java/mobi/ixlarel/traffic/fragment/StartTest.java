/*
 * Robolectric tests of the app's launch. They check that the activity opens on the home map with
 * one marker per camera and that each start raises the stored launch count. They check that an
 * owned ad-free subscription and the remote config decide which drawer entries show, and that a
 * stale rating check opens the rating page first. They also check that back moves from a page to
 * home, then opens the drawer, then finishes.
 */
package mobi.ixlarel.traffic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import mobi.ixlarel.library.core.BaseApp;
import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.traffic.App;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.object.CCTV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start and what it rests on: the camera list, remote config, the rating
 * prompt and back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The drawer's NavigationView id lives in the core library's R class, not the app's, so it is
     * aliased here.
     */
    private static final class CoreR {
        static final int nav_view = mobi.ixlarel.library.core.R.id.nav_view;
    }

    private static Menu drawerMenu(MainActivity activity) {
        return ((NavigationView) activity.findViewById(CoreR.nav_view)).getMenu();
    }

    /**
     * Reads the launch count under the core library's preference key, giving 0 when nothing is
     * stored.
     */
    private static int launchCount() {
        return BaseApp.PREF.getInt(RuntimeEnvironment.getApplication()
                .getString(mobi.ixlarel.library.core.R.string.pref_key_launch_app_count), 0);
    }

    @Test
    public void startsOnTheHomeMapWithACameraMarkerPerCamera() {
        MainActivity activity = Driver.start();
        Map home = Driver.homeMap(activity);

        assertEquals(mobi.ixlarel.traffic.R.id.nav_home, activity.navController.getCurrentDestination().getId());
        // Both the clustering algorithm's items and the drawn markers must number six, the same
        // six cameras camerasAreReadFromTheAsset expects.
        assertEquals(6, home._clusterEngine.getAlgorithm().getItems().size());
        assertEquals(6, Driver.cameraMarkers(home).size());
        Menu menu = drawerMenu(activity);
        assertTrue(menu.findItem(mobi.ixlarel.traffic.R.id.nav_premium).isVisible());
        assertFalse(menu.findItem(mobi.ixlarel.traffic.R.id.nav_area).isVisible());
        assertFalse(menu.findItem(mobi.ixlarel.traffic.R.id.menu_force_crash).isVisible());
    }

    @Test
    public void eachStartAddsOneToTheLaunchCount() {
        Driver.start();
        // Expects each test to begin with no stored count, so the first start gives 1 and the
        // second 2.
        assertEquals(1, launchCount());
        Driver.start();
        assertEquals(2, launchCount());
    }

    @Test
    public void premiumEntryIsHiddenOnceAdFreeIsOwned() {
        // Ownership is added before Driver.start, so it is already in place when the activity sets
        // up its drawer.
        Billing.testAdd(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getString(mobi.ixlarel.traffic.R.string.key_subscription_adfree));
        MainActivity activity = Driver.start();
        assertFalse(drawerMenu(activity).findItem(mobi.ixlarel.traffic.R.id.nav_premium).isVisible());
    }

    @Test
    public void camerasAreReadFromTheAsset() {
        assertEquals(6, App.CCTVs.size());
        CCTV first = App.CCTVs.get(0);
        assertEquals("loc1", first.id);
        assertEquals("Gardiner Expressway at Jameson Ave", first.name);
        assertEquals("https://511on.ca/map/Cctv/loc1", first.url);
        assertEquals(43.6352, first.lat, 1e-9);
        assertEquals(-79.4355, first.lng, 1e-9);
        assertEquals("Gardiner Expressway", first.highways.get(0));
    }

    @Test
    public void hotAppsGroupFollowsTheRemoteConfig() {
        MainActivity activity = Driver.start();
        assertTrue(activity.remoteConfig.getBoolean("show_hot_apps"));
        assertTrue(drawerMenu(activity).findItem(mobi.ixlarel.traffic.R.id.menu_apps).isVisible());
    }

    @Test
    public void ratingPageOpensOnlyWhenTheLastCheckIsOver32DaysOld() {
        String key = RuntimeEnvironment.getApplication().getString(mobi.ixlarel.library.core.R.string.rating_last_check_time);
        // day is a long (86,400,000 ms), so 33 * day and 32 * day + day / 2 are computed in long
        // arithmetic with no int overflow.
        long day = TimeUnit.DAYS.toMillis(1);

        // A check 33 days old must open the rating page at launch, and the launch must rewrite the
        // check time to within a day of now.
        BaseApp.PREF.edit().putLong(key, System.currentTimeMillis() - 33 * day).commit();
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(mobi.ixlarel.traffic.R.id.nav_rating, activity.navController.getCurrentDestination().getId());
        assertTrue(System.currentTimeMillis() - BaseApp.PREF.getLong(key, 0) < day);

        activity.findViewById(mobi.ixlarel.library.core.R.id.btnYes).performClick();
        assertEquals("market://details?id=mobi.ixlarel.traffic",
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(mobi.ixlarel.traffic.R.id.nav_home, activity.navController.getCurrentDestination().getId());

        // 32.5 days (2,808,000,000 ms) must not open the rating page, so the cut-off lies between
        // 32.5 and 33 days.
        BaseApp.PREF.edit().putLong(key, System.currentTimeMillis() - 32 * day - day / 2).commit();
        activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(mobi.ixlarel.traffic.R.id.nav_home, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void backOnTheHomePageOpensTheDrawerAndBackAgainFinishes() {
        MainActivity activity = Driver.start();
        activity.navController.navigate(mobi.ixlarel.traffic.R.id.nav_premium);
        Driver.idle();
        // A back from the premium page must land on home, not close the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Driver.idle();
        assertEquals(mobi.ixlarel.traffic.R.id.nav_home, activity.navController.getCurrentDestination().getId());

        // On the home page, back opens the drawer instead of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Driver.frames(activity);
        assertTrue(activity.drawer.isOpen());
        assertFalse(activity.isFinishing());

        // With the drawer open, a third back finishes the activity rather than closing the drawer.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
