/*
 * A single map fragment that shows traffic and keeps its camera per page name in the default
 * shared preferences. newInstance stores the name in the arguments, and onCreateView asks the
 * child map fragment for the map. onMapReady moves to any camera saved under that name. From then
 * on it writes the camera back each time the camera comes to rest. Two pages created with the same
 * name share one saved camera.
 */
package mobi.ixlarel.library.map.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import mobi.ixlarel.library.map.R;

/**
 * One traffic map of MultiMap. Its camera is saved under the page's name whenever it stops, and
 * restored from there when the map is ready.
 */
public class MapPage extends Fragment implements OnMapReadyCallback {
    private static final String ARG_NAME = "ARG_NAME";

    /**
     * Arguments survive re-creation of the fragment, so the name is still present after a
     * configuration change.
     */
    public static MapPage newInstance(String name) {
        MapPage page = new MapPage();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_page, container, false);
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        map.setTrafficEnabled(true);

        // Saved as "latitude,longitude,zoom" under the page's name.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String name = requireArguments().getString(ARG_NAME);
        String saved = pref.getString(name, null);
        if (saved != null) {
            // The saved string has three comma-separated parts: "-33.8,151.2,12.5" gives latitude
            // -33.8, longitude 151.2 and zoom 12.5.
            String[] camera = saved.split(",");
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(camera[0]), Double.parseDouble(camera[1])), Float.parseFloat(camera[2])));
        }
        // Written on every idle, so the stored value is always the last resting camera. apply
        // writes in the background.
        map.setOnCameraIdleListener(() -> {
            CameraPosition position = map.getCameraPosition();
            pref.edit().putString(name, position.target.latitude + "," + position.target.longitude + "," + position.zoom).apply();
        });
    }
}
