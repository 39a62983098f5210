package mobi.ixlarel.traffic.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mobi.ixlarel.library.core.BaseApp;
import mobi.ixlarel.library.map.object.ClusterMarker;
import mobi.ixlarel.traffic.App;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.object.CCTV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user would: starts it from the launcher activity, waits for the map's
 * background clustering, and taps the map's view.
 */
public class Driver {

    /** Starts MainActivity as the launcher does, with the rating check just done. */
    public static MainActivity start() {
        // Stores the current time as the last rating check, so the start behaves as if that check
        // had just run.
        BaseApp.PREF.edit().putLong(RuntimeEnvironment.getApplication()
                .getString(mobi.ixlarel.library.core.R.string.rating_last_check_time), System.currentTimeMillis()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until it has nothing left, giving background threads time between. */
    public static void idle() {
        // Five rounds give 100 ms of looper time and a 10 ms real sleep each, so that background
        // work such as clustering can post its results. The final idle runs what they posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window frame by frame for a second, so that animated views (the drawer) settle. */
    public static void frames(Activity activity) {
        // A 1×1 bitmap is enough because only the drawing passes matter, not the pixels. Sixty
        // frames of 16 ms make about one second.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 500 rounds of idle, each 500 ms of looper time, and fails the test with
        // an AssertionError.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /**
     * The page on show is the primary navigation fragment of the nav host's child fragment
     * manager.
     */
    public static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(mobi.ixlarel.library.core.R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The home map once every camera has a marker. */
    public static Map homeMap(MainActivity activity) {
        Map map = (Map) page(activity);
        // The null check has to come first, because cameraMarkers reads _clusterEngine directly.
        waitFor(() -> map._clusterEngine != null && cameraMarkers(map).size() == App.CCTVs.size());
        return map;
    }

    public static List<Marker> cameraMarkers(Map map) {
        // Copies the markers, so the list stays fixed while the engine changes its collections.
        return new ArrayList<>(map._clusterEngine.getMarkerCollection().getMarkers());
    }

    public static List<Marker> clusterMarkers(Map map) {
        return new ArrayList<>(map._clusterEngine.getClusterMarkerCollection().getMarkers());
    }

    /** The camera that a camera marker stands for. */
    public static CCTV camera(Map map, Marker marker) {
        return ((Map.CCTVMarker) ((DefaultClusterRenderer<ClusterMarker>) map._clusterEngine.getRenderer())
                .getClusterItem(marker)).cctv;
    }

    /** A finger tap on the map's view at the point where location is drawn. */
    public static void tap(GoogleMap googleMap, View mapView, LatLng location) {
        Point point = googleMap.getProjection().toScreenLocation(location);
        // Icons stand on their point, so 4 px above it lands on the icon rather than below its
        // bottom edge.
        tap(mapView, point.x, point.y - 4);
    }

    /** A finger tap at (x, y) in view, sent through its window so that whatever is on top takes it. */
    public static void tap(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // The root view takes window coordinates, hence the offset by the view's place in the
        // window. The up comes 50 ms after the down, so the pair reads as a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        idle();
    }
}
