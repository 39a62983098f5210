/*
 * Starts the app's home screen under Robolectric and reports what it shows, with no assertions.
 * Driver.homeMap runs first, so every camera has a marker before anything is printed. The test
 * prints the current destination's label, the visible drawer entries indented by depth, and each
 * camera marker with its first highway and position. Native graphics mode lets the whole window be
 * drawn into a bitmap, which is saved as a PNG.
 */
package mobi.ixlarel.traffic.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;

import java.io.FileOutputStream;

import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.object.CCTV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (mvn -B test -Dtest=StartApp, see README): starts App and
 * MainActivity from the manifest, prints what the home screen holds and saves target/start.png.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Driver.start();
        Map home = Driver.homeMap(activity);

        System.out.println("== " + activity.navController.getCurrentDestination().getLabel());
        System.out.println("Drawer:");
        NavigationView drawer = activity.findViewById(mobi.ixlarel.library.core.R.id.nav_view);
        print(drawer.getMenu(), "  ");
        System.out.println("Camera markers:");
        for (Marker marker : Driver.cameraMarkers(home)) {
            CCTV cctv = Driver.camera(home, marker);
            System.out.println("  " + cctv.name + " (" + cctv.highways.get(0) + ") at "
                    + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
        }

        // The decor view covers the whole window, so the bitmap holds toolbar, map and sheet
        // alike; the stream fails if the target directory does not exist.
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png");
    }

    /**
     * Recurses into submenus, adding two spaces per level; a hidden item is skipped together with
     * its submenu.
     */
    private static void print(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            System.out.println(indent + item.getTitle());
            if (item.hasSubMenu()) print(item.getSubMenu(), indent + "  ");
        }
    }
}
