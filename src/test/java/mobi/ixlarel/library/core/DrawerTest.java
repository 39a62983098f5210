/*
 * Robolectric tests of the main activity's navigation drawer. They start the activity through
 * Driver, select items directly through onNavigationItemSelected, and check the intents started,
 * the page navigated to and the toasts shown. The helpers find hot-app entries by title, and
 * sendContactEmail checks the contact dialog's title before pressing its positive button. Locale
 * qualifiers change the hot-app list by country, and an installed package is dropped from it.
 */
package mobi.ixlarel.library.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlarel.library.core.ads.AdAppOpen;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.fragment.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer's entries: contact, the hot apps and the apps page.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Menu drawer(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * Collects the submenu titles in menu order, so tests can compare whole ordered lists.
     */
    private static List<String> hotApps(MainActivity activity) {
        List<String> names = new ArrayList<>();
        Menu apps = drawer(activity).findItem(R.id.menu_apps).getSubMenu();
        for (int i = 0; i < apps.size(); i++) names.add(apps.getItem(i).getTitle().toString());
        return names;
    }

    /**
     * Fails the test with the missing title instead of returning null.
     */
    private static MenuItem hotApp(MainActivity activity, String name) {
        Menu apps = drawer(activity).findItem(R.id.menu_apps).getSubMenu();
        for (int i = 0; i < apps.size(); i++)
            if (apps.getItem(i).getTitle().toString().equals(name)) return apps.getItem(i);
        throw new AssertionError("no hot app " + name);
    }

    private static void sendContactEmail(MainActivity activity) {
        activity.onNavigationItemSelected(drawer(activity).findItem(R.id.nav_contact));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.contact_title), shadowOf(dialog).getTitle().toString());
        // The positive button sends the email. Driver.idle follows, so the caller checks the
        // result only after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Driver.idle();
    }

    @Test
    public void drawerEntriesContactTheDeveloperAndOpenTheStore() {
        MainActivity activity = Driver.start();

        sendContactEmail(activity);
        // The email is wrapped in a chooser, so the chooser is checked first and the send intent
        // is then taken from its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(context.getString(R.string.contact_chooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{context.getString(R.string.contact_recipient)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject resource is a format string filled in with the app name.
        assertEquals(String.format(context.getString(R.string.contact_subject), context.getString(R.string.app_name)),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(context.getString(R.string.contact_body), email.getStringExtra(Intent.EXTRA_TEXT));

        // Reset first, so the later assertTrue proves that the hot-app tap itself set skip.
        AdAppOpen.skip = false;
        activity.onNavigationItemSelected(hotApp(activity, "Parking Finder"));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.parking", store.getDataString());
        assertTrue(AdAppOpen.skip);

        activity.onNavigationItemSelected(hotApp(activity, "Live Traffic (All States)"));
        Driver.idle();
        // This entry navigates to the in-app apps page instead of the store.
        assertEquals(R.id.nav_apps, activity.navController.getCurrentDestination().getId());
        ListView list = Driver.page(activity).requireView().findViewById(R.id.list);
        // Row 1 is checked both for its label and for its store link, which ties the two arrays
        // together by index.
        assertEquals(context.getResources().getStringArray(R.array.app_names)[1], list.getAdapter().getItem(1));
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("market://details?id=" + context.getResources().getStringArray(R.array.app_pkgs)[1],
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anInstalledHotAppIsLeftOut() {
        // Robolectric's package manager is told this package is installed, so the activity's
        // install check finds it.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.parking";
        shadowOf(context.getPackageManager()).installPackage(installed);

        assertFalse(hotApps(Driver.start()).contains("Parking Finder"));
    }

    @Test
    @Config(qualifiers = "en-rCA")
    public void theCountryPicksItsOwnHotApps() {
        // With a Canadian English locale, the list is that country's own, in this order.
        assertEquals(List.of("Parking Finder", "Transit Arrivals"), hotApps(Driver.start()));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void aCountryWithoutHotAppsGetsTheDefaults() {
        // France has no list of its own, so only the default entry remains.
        assertEquals(List.of("Parking Finder"), hotApps(Driver.start()));
    }

    @Test
    public void withNoEmailOrStoreAppContactSaysSoAndTheStoreLinksStayPut() {
        MainActivity activity = Driver.start();
        // checkActivities makes startActivity throw ActivityNotFoundException when no activity
        // resolves the intent, as on a device without an email or store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        sendContactEmail(activity);
        assertEquals(context.getString(R.string.contact_error), ShadowToast.getTextOfLatestToast());

        activity.onNavigationItemSelected(hotApp(activity, "Parking Finder"));
        activity.onNavigationItemSelected(hotApp(activity, "Live Traffic (All States)"));
        Driver.idle();
        ListView list = Driver.page(activity).requireView().findViewById(R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Store taps from the drawer and from the apps page must neither crash nor finish the
        // activity.
        assertFalse(activity.isFinishing());
    }
}
