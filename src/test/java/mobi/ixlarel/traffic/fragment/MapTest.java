/*
 * Tests the home traffic map and its clustering through real taps sent by Driver through the
 * window. Native graphics mode lets views draw into bitmaps. colourAt samples the pixel in the
 * middle of a marker's icon, and selectedColour decides whether it is the strong red of a selected
 * icon. Driver.homeMap waits until the cluster engine has a marker for every camera, so each test
 * starts from a fully drawn map. The tests cover the camera sheet and its closing, selection
 * moving between markers, clustering and cluster taps, the ad slot and the drawer button.
 */
package mobi.ixlarel.traffic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.R;
import mobi.ixlarel.traffic.object.CCTV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The traffic map and its clustering, driven by taps on the map's view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {

    /**
     * The view of the map fragment, which both receives taps and is drawn for colour sampling.
     */
    private static View mapView(Map home) {
        return home.getChildFragmentManager().findFragmentById(R.id.map).getView();
    }

    /**
     * A linear search by camera name; a missing name fails the test at once instead of returning
     * null.
     */
    private static Marker markerOf(Map home, String name) {
        for (Marker marker : Driver.cameraMarkers(home))
            if (Driver.camera(home, marker).name.equals(name)) return marker;
        throw new AssertionError("no marker for " + name);
    }

    /** The colour the map's view shows in the middle of a marker's icon. */
    private static int colourAt(Map home, Marker marker) {
        View view = mapView(home);
        // The bitmap matches the view's size, so projected screen points index straight into it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The projection gives the marker's pixel position in the map view; at a density of 2.0
        // the sample is taken 36 px above it.
        Point p = home.map.getProjection().toScreenLocation(marker.getPosition());
        // Icons stand on their point: the middle of the 36 px camera icon is 18 px above it.
        return bitmap.getPixel(p.x, p.y - Math.round(18 * view.getResources().getDisplayMetrics().density));
    }

    private static boolean selectedColour(int colour) {
        // Strong red with little blue: pure red (255, 0, 0) passes, while grey (128, 128, 128)
        // fails on red.
        return Color.red(colour) > 200 && Color.blue(colour) < 50;
    }

    private static View sheet(Map home) {
        // The sheet is found as the parent of its name label, so its visibility is the sheet's
        // visibility.
        return (View) home.binding.mapConstraintLayout.findViewById(R.id.lblName).getParent();
    }

    @Test
    public void tappingACameraOpensItsSheetAndTappingTheMapClosesIt() {
        MainActivity activity = Driver.start();
        Map home = Driver.homeMap(activity);
        assertTrue(home.map.isTrafficEnabled());
        Marker marker = markerOf(home, "Don Valley Parkway at Eglinton Ave");
        LatLng before = home.map.getCameraPosition().target;
        // The ground distance in metres between the near and far right corners, that is, the
        // visible north-south span used to check the recentring below.
        double height = SphericalUtil.computeDistanceBetween(home.map.getProjection().getVisibleRegion().nearRight,
                home.map.getProjection().getVisibleRegion().farRight);
        assertFalse(selectedColour(colourAt(home, marker)));

        // Driver aims the tap 4 px above the marker's projected point, so it lands on the icon,
        // which stands above that point.
        Driver.tap(home.map, mapView(home), marker.getPosition());

        assertTrue(selectedColour(colourAt(home, marker)));
        assertEquals(View.VISIBLE, sheet(home).getVisibility());
        assertEquals("Don Valley Parkway at Eglinton Ave", ((TextView) sheet(home).findViewById(R.id.lblName)).getText());
        assertEquals("Don Valley Parkway", ((TextView) sheet(home).findViewById(R.id.lblArea)).getText());
        LatLng centre = home.map.getCameraPosition().target;
        assertFalse(centre.equals(before));
        // After selection, the centre must lie a fifth of the visible span from the marker, within
        // 1 m, and south of it; a 5000 m span gives 1000 m.
        assertEquals(height / 5, SphericalUtil.computeDistanceBetween(marker.getPosition(), centre), 1);
        assertTrue(centre.latitude < marker.getPosition().latitude);

        View name = sheet(home).findViewById(R.id.lblName);
        // A tap inside the sheet must not count as a map tap, so the sheet stays open and the
        // marker stays selected.
        Driver.tap(name, name.getWidth() / 2f, name.getHeight() / 2f);
        assertEquals(View.VISIBLE, sheet(home).getVisibility());
        assertTrue(selectedColour(colourAt(home, marker)));

        // A tap near the map's top-left corner hits no marker, so it must close the sheet and
        // clear the selection.
        Driver.tap(mapView(home), 5, 5);
        assertEquals(View.GONE, sheet(home).getVisibility());
        assertFalse(selectedColour(colourAt(home, marker)));

        Driver.tap(home.map, mapView(home), marker.getPosition());
        // The first Back only closes the sheet; the second, with nothing left to close, opens the
        // drawer. frames() lets the drawer animation settle before isOpen is read.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Driver.frames(activity);
        assertEquals(View.GONE, sheet(home).getVisibility());
        assertFalse(activity.drawer.isOpen());
        activity.getOnBackPressedDispatcher().onBackPressed();
        Driver.frames(activity);
        assertTrue(activity.drawer.isOpen());
    }

    @Test
    public void tappingTheSheetPictureOpensTheCameraPage() {
        MainActivity activity = Driver.start();
        Map home = Driver.homeMap(activity);
        Driver.tap(home.map, mapView(home), markerOf(home, "Gardiner Expressway at Spadina Ave").getPosition());
        View picture = sheet(home).findViewById(R.id.viewer);
        // Tapping the sheet's picture must navigate to the camera page with that camera as its
        // argument.
        Driver.tap(picture, picture.getWidth() / 2f, picture.getHeight() / 2f);

        assertEquals(R.id.nav_image_item, activity.navController.getCurrentDestination().getId());
        assertEquals("Gardiner Expressway at Spadina Ave", ((CCTV) Driver.page(activity).requireArguments()
                .getSerializable("ARGS_CCTV")).name);
    }

    @Test
    public void tappingAnotherCameraMovesTheSelection() {
        Map home = Driver.homeMap(Driver.start());
        Marker first = markerOf(home, "Gardiner Expressway at Jameson Ave");
        Marker second = markerOf(home, "Gardiner Expressway at Spadina Ave");

        // Selecting the second camera must deselect the first; selectedMarker then holds the
        // second camera and uses the cctv_36_on icon.
        Driver.tap(home.map, mapView(home), first.getPosition());
        Driver.tap(home.map, mapView(home), second.getPosition());

        assertFalse(selectedColour(colourAt(home, first)));
        assertTrue(selectedColour(colourAt(home, second)));
        assertEquals(Driver.camera(home, second), ((Map.CCTVMarker) home._clusterEngine.selectedMarker).cctv);
        assertEquals(R.drawable.cctv_36_on, home._clusterEngine.selectedMarker.getIconResId());
    }

    @Test
    public void zoomedOutTheCamerasClusterAndAClusterTapZoomsTwoLevelsIn() {
        Map home = Driver.homeMap(Driver.start());
        // One-slot arrays act as counters that the listener lambdas can increment.
        int[] idle = new int[1], rendered = new int[1];
        home._clusterEngine.setOnCameraIdle(() -> idle[0]++);
        home._clusterEngine.setOnClusterItemRendered(item -> rendered[0]++);
        // At zoom 8 over this area every camera merges into one cluster, which waitFor polls for.
        home.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(43.70, -79.40), 8));
        Driver.waitFor(() -> Driver.clusterMarkers(home).size() == 1);
        Marker cluster = Driver.clusterMarkers(home).get(0);

        Driver.tap(home.map, mapView(home), cluster.getPosition());

        // A cluster tap must zoom from 8 to 10, two levels, centred exactly on the cluster.
        assertEquals(10, home.map.getCameraPosition().zoom, 0.01);
        assertEquals(cluster.getPosition(), home.map.getCameraPosition().target);
        Driver.waitFor(() -> rendered[0] > 0);
        // Two camera-idle events are expected, since the listener was set before both moves: one
        // after zooming out to 8 and one after the cluster tap's zoom.
        assertEquals(2, idle[0]);
    }

    @Test
    public void withClusteringOffEveryCameraRendersSingly() {
        Map home = Driver.homeMap(Driver.start());
        // With clustering off, the same zoom-out must give no cluster markers and six single
        // camera markers.
        home._clusterEngine.enableClustering(false);
        home.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(43.70, -79.40), 8));
        Driver.idle();
        assertEquals(0, Driver.clusterMarkers(home).size());
        assertEquals(6, Driver.cameraMarkers(home).size());
    }

    @Test
    public void theAdSlotAsksForAnAdUnlessAdFreeIsOwned() {
        Map home = Driver.homeMap(Driver.start());
        // Without ad-free the ad view is shown; ad-free is then recorded and a fresh activity is
        // started, whose ad view must be gone.
        assertEquals(View.VISIBLE, home.binding.adTemplateView.getVisibility());

        Billing.testAdd(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getString(R.string.key_subscription_adfree));
        home = Driver.homeMap(Driver.start());
        assertEquals(View.GONE, home.binding.adTemplateView.getVisibility());
    }

    @Test
    public void theMenuButtonOpensTheDrawer() {
        MainActivity activity = Driver.start();
        Map home = Driver.homeMap(activity);
        // The map's menu button must open the drawer once its animation has run.
        home.binding.btnToggle.performClick();
        Driver.frames(activity);
        assertTrue(activity.drawer.isOpen());
    }
}
