/*
 * Tests favourites through the app's screens and through Favorites directly. Helpers open the
 * camera page by navigating with a CCTV under "ARGS_CCTV", and press the toolbar's heart item. The
 * item's icon and toast then show whether the camera was added, deleted or refused. The grid page
 * lists favourites, shows a label when there are none, and opens a camera when the picture in a
 * cell is tapped. Direct calls cover two rules: a limit of ten favourites that owning the ad-free
 * subscription lifts, and a one-time move from a preference set keyed by URL to storage by id.
 */
package mobi.ixlarel.traffic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.traffic.App;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.R;
import mobi.ixlarel.traffic.object.CCTV;
import mobi.ixlarel.traffic.object.Favorites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera page, the favourites grid and the favourites' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The camera goes in as a Serializable under "ARGS_CCTV", the same key the first test reads
     * back from the opened page's arguments.
     */
    private static void openCamera(MainActivity activity, CCTV cctv) {
        Bundle args = new Bundle();
        args.putSerializable("ARGS_CCTV", cctv);
        activity.navController.navigate(R.id.action_global_to_image_item, args);
        Driver.idle();
    }

    private static Toolbar toolbar(MainActivity activity) {
        return activity.findViewById(mobi.ixlarel.library.core.R.id.toolbar);
    }

    private static MenuItem favoriteItem(MainActivity activity) {
        return toolbar(activity).getMenu().findItem(R.id.menu_favorite);
    }

    private static void tapHeart(MainActivity activity) {
        // performIdentifierAction runs the item's action as a tap on it would, without needing the
        // item laid out on screen.
        toolbar(activity).getMenu().performIdentifierAction(R.id.menu_favorite, 0);
    }

    /**
     * A made-up camera for direct Favorites calls only; distinct ids make each call a new entry.
     */
    private static CCTV camera(String id) {
        return new CCTV(id, "Camera " + id, "https://example.com/" + id, 43.7, -79.4, Arrays.asList("Road"));
    }

    @Test
    public void aCameraMarkedFavouriteShowsInTheGridAndOpensFromIt() {
        MainActivity activity = Driver.start();
        CCTV cctv = App.CCTVs.get(2);
        openCamera(activity, cctv);

        Fragment page = Driver.page(activity);
        assertTrue(page instanceof ImageItem);
        assertEquals(cctv.name, activity.getSupportActionBar().getTitle());
        // A non-null drawable shows the picture viewer was given an image for this camera.
        assertNotNull(((ImageItem) page).binding.include.viewer.getDrawable());
        GoogleMap[] small = new GoogleMap[1];
        ((SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> small[0] = m);
        Driver.idle();
        // The small map on the camera page must be centred on the camera's own coordinates, within
        // 1e-9 degrees.
        assertEquals(cctv.lat, small[0].getCameraPosition().target.latitude, 1e-9);
        assertEquals(cctv.lng, small[0].getCameraPosition().target.longitude, 1e-9);
        // The border icon marks a camera that is not yet a favourite; the filled icon after the
        // tap marks it added.
        assertEquals(R.drawable.ic_favorite_border, shadowOf(favoriteItem(activity).getIcon()).getCreatedFromResId());

        tapHeart(activity);
        assertEquals(context.getString(R.string.favorite_added_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite, shadowOf(favoriteItem(activity).getIcon()).getCreatedFromResId());

        NavigationView drawer = activity.findViewById(mobi.ixlarel.library.core.R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_favorite));
        Driver.idle();
        ImageGrid grid = (ImageGrid) Driver.page(activity);
        RecyclerView cells = grid.binding.recyclerview;
        // Exactly one cell for the single favourite, and the empty-list label hidden.
        assertEquals(1, cells.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.binding.lblNoItem.getVisibility());

        // Tapping the picture in cell 0 must open the camera page for the same camera, compared by
        // id.
        cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewer).performClick();
        Driver.idle();
        assertEquals(cctv.name, activity.getSupportActionBar().getTitle());
        assertEquals(cctv.id, ((CCTV) Driver.page(activity).requireArguments().getSerializable("ARGS_CCTV")).id);
    }

    @Test
    public void tappingTheHeartOfAFavouriteDeletesIt() {
        MainActivity activity = Driver.start();
        CCTV cctv = App.CCTVs.get(0);
        // Adding before opening the page makes it start as a favourite, so the heart tap takes the
        // delete branch.
        Favorites.add(context, cctv);
        openCamera(activity, cctv);

        tapHeart(activity);

        assertEquals(context.getString(R.string.favorite_deleted_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(Favorites.isFavorite(context, cctv));
        assertTrue(Favorites.get(context).isEmpty());
    }

    @Test
    public void theEleventhFavouriteIsRefusedUntilAdFreeIsOwned() {
        // The first ten adds return true; the eleventh returns false and must not be stored.
        for (int i = 0; i < 10; i++) assertTrue(Favorites.add(context, camera("c" + i)));
        assertFalse(Favorites.add(context, camera("c10")));
        assertFalse(Favorites.isFavorite(context, camera("c10")));

        MainActivity activity = Driver.start();
        openCamera(activity, App.CCTVs.get(1));
        tapHeart(activity);
        // The same limit applies through the page, where the refusal shows as the limited toast.
        assertEquals(context.getString(R.string.favorite_limited_msg), ShadowToast.getTextOfLatestToast());

        // testAdd marks ad-free as owned in Billing's cache, and that alone lifts the limit, so
        // the eleventh add now succeeds.
        Billing.testAdd(context, context.getString(R.string.key_subscription_adfree));
        assertTrue(Favorites.add(context, camera("c10")));
    }

    @Test
    public void urlKeyedFavouritesMigrateToIdsOnce() {
        CCTV first = App.CCTVs.get(0), second = App.CCTVs.get(3);
        // The old set holds three URLs: two belong to cameras in App.CCTVs and one matches no
        // camera.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("pref_key_favorite_urls",
                new HashSet<>(Arrays.asList(first.url, second.url, "https://example.com/gone"))).commit();

        ArrayList<CCTV> favorites = Favorites.get(context);
        // Only the two known cameras come back, compared as sets since order is not checked, and
        // the old key is removed so the move cannot run twice.
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(favorites));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).contains("pref_key_favorite_urls"));

        // After the move, deleting works on the id-based list and leaves exactly [second].
        Favorites.delete(context, first);
        assertEquals(Arrays.asList(second), Favorites.get(context));
    }

    @Test
    public void theGridShowsItsLabelWhenThereAreNoFavourites() {
        MainActivity activity = Driver.start();
        activity.navController.navigate(R.id.nav_favorite);
        Driver.idle();
        ImageGrid grid = (ImageGrid) Driver.page(activity);
        // With no favourites the label is visible and the adapter holds no items.
        assertEquals(View.VISIBLE, grid.binding.lblNoItem.getVisibility());
        assertEquals(0, grid.binding.recyclerview.getAdapter().getItemCount());
    }
}
