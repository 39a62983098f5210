/*
 * Tests the MultiMap page reached from MainActivity's drawer, with Driver supplying the start, the
 * looper idling and the current-page lookup. One test checks the home, work and star buttons,
 * which move the pager to pages 0, 1 and 2. It also checks the guideline dialog, which keeps
 * appearing on each visit until its positive button is pressed, and appears only once after
 * leaving and coming back. The other test checks that each page has its own map whose camera
 * survives a trip away from the page. ShadowAlertDialog is reset before every opening, so the
 * latest dialog always belongs to that visit.
 */
package mobi.ixlarel.library.map.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

import mobi.ixlarel.library.map.R;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.fragment.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The multi-map page, opened from its drawer entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiMapTest {

    private static MultiMap openFromDrawer(MainActivity activity) {
        // Without this reset, getLatestAlertDialog could return a dialog from an earlier visit and
        // the final null check would fail.
        ShadowAlertDialog.reset();
        NavigationView drawer = activity.findViewById(mobi.ixlarel.library.core.R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(mobi.ixlarel.traffic.R.id.nav_multimap));
        Driver.idle();
        return (MultiMap) Driver.page(activity);
    }

    private static GoogleMap mapOf(MapPage page) {
        // getMapAsync hands the map to a callback; the array lets the lambda store it, and idle()
        // runs the looper so the callback has fired before map[0] is read.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        Driver.idle();
        return map[0];
    }

    @Test
    public void theToggleSwitchesPagesAndTheGuidelinesShowUntilNoted() {
        MainActivity activity = Driver.start();
        MultiMap multiMap = openFromDrawer(activity);

        multiMap.binding.btnWork.performClick();
        assertEquals(1, multiMap.binding.viewPager.getCurrentItem());
        multiMap.binding.btnStar.performClick();
        assertEquals(2, multiMap.binding.viewPager.getCurrentItem());
        multiMap.binding.btnHome.performClick();
        assertEquals(0, multiMap.binding.viewPager.getCurrentItem());

        // Leaving for another page and popping back must not stack a second guideline dialog:
        // exactly one must be in the child fragment manager.
        activity.navController.navigate(mobi.ixlarel.traffic.R.id.nav_apps);
        Driver.idle();
        activity.navController.popBackStack();
        Driver.idle();
        assertEquals(1, multiMap.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MultiMap.GuidelineDialogFragment).count());

        // Cancelling closes the dialog without noting the guidelines, so the next visit must show
        // them again.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Driver.idle();
        activity.navController.navigate(mobi.ixlarel.traffic.R.id.nav_home);
        openFromDrawer(activity);

        AlertDialog guidelines = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(guidelines);
        // The positive button records the guidelines as noted, after which a fresh visit shows no
        // dialog.
        guidelines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Driver.idle();
        activity.navController.navigate(mobi.ixlarel.traffic.R.id.nav_home);
        openFromDrawer(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachPageKeepsItsOwnCameraAcrossVisits() {
        MainActivity activity = Driver.start();
        MultiMap multiMap = openFromDrawer(activity);
        GoogleMap work = mapOf(multiMap._pages.get(1));
        // Different map objects for pages 1 and 0 show that each page owns its own map.
        assertFalse(work == mapOf(multiMap._pages.get(0)));
        LatLng place = new LatLng(43.6532, -79.3832);
        // Only the work map is moved; after going home and reopening, it must still be at place
        // with zoom 15, while the home page's map must not be centred there.
        work.animateCamera(CameraUpdateFactory.newLatLngZoom(place, 15));

        activity.navController.navigate(mobi.ixlarel.traffic.R.id.nav_home);
        Driver.idle();
        multiMap = openFromDrawer(activity);

        GoogleMap workAgain = mapOf(multiMap._pages.get(1));
        assertEquals(place, workAgain.getCameraPosition().target);
        assertEquals(15, workAgain.getCameraPosition().zoom, 0.001);
        assertNotEquals(place, mapOf(multiMap._pages.get(0)).getCameraPosition().target);
    }
}
