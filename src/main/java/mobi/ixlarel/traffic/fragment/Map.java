/*
 * Puts every camera in App.CCTVs on a Google map with traffic shown, grouped into clusters as
 * CCTVMarker items, and links the markers to a bottom camera sheet. onCreateView makes the ad and
 * the sheet once, for the first root view, and onMapReady later builds the cluster engine. Tapping
 * a marker expands the sheet for that camera and pans the map. Tapping the map collapses the
 * sheet, and a collapsed sheet clears the marker selection. Back presses go to the sheet before
 * the base fragment.
 */
package mobi.ixlarel.traffic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;

import mobi.ixlarel.library.core.ads.AdNative;
import mobi.ixlarel.library.map.fragment.BasicMap;
import mobi.ixlarel.library.map.object.ClusterEngine;
import mobi.ixlarel.library.map.object.ClusterMarker;
import mobi.ixlarel.traffic.App;
import mobi.ixlarel.traffic.R;
import mobi.ixlarel.traffic.control.CameraSheet;
import mobi.ixlarel.traffic.object.CCTV;

public class Map extends BasicMap {
    ArrayList<CCTV> _cctvs;
    CameraSheet cameraSheet;
    ClusterEngine _clusterEngine;
    /**
     * True when no root view existed as onCreateView began, which is when the ad and sheet must be
     * built.
     */
    boolean firstLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView runs, so it shows whether a view was already held on
        // entry.
        firstLoad = root == null;

        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (firstLoad) {
            new AdNative(getContext(), binding.adTemplateView, getString(R.string.key_subscription_adfree));

            cameraSheet = new CameraSheet(this, inflater, binding.mapConstraintLayout);
            // The lambda reads _clusterEngine only when it is called, so it uses the engine that
            // onMapReady assigns.
            cameraSheet.setOnCollapsed(() -> _clusterEngine.deselect());
        }

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        map.setTrafficEnabled(true);
        map.setOnMapClickListener((latLng) -> cameraSheet.collapse());

        _clusterEngine = new ClusterEngine(getContext(), map);
        // Each camera is wrapped so the click handler can get the CCTV back from the clustered
        // item.
        for (CCTV cctv : App.CCTVs) {
            _clusterEngine.addItem(new CCTVMarker(cctv));
        }
        // Clustering runs once, after every camera has been added.
        _clusterEngine.cluster();
        _clusterEngine.setOnClusterItemClick((item) -> {
            cameraSheet.expand(((CCTVMarker) item).cctv);

            LatLng markerPos = item.getPosition();

            // Center the camera a bit south of the marker so it stays visible above the expanded sheet
            VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
            // Distance in metres between the near and far corners on the right edge, which is the
            // visible map height. With a 5000 m view, the camera moves to a point 1000 m due south
            // (heading 180) of the marker.
            double distance = SphericalUtil.computeDistanceBetween(visibleRegion.nearRight, visibleRegion.farRight);
            LatLng offsetPos = SphericalUtil.computeOffset(markerPos, distance / 5, 180);

            map.animateCamera(CameraUpdateFactory.newLatLng(offsetPos));
        });
    }

    @Override
    public boolean onBackPressed() {
        // The sheet gets the first chance to handle Back, and the base fragment only sees it when
        // the sheet returns false.
        if (cameraSheet.onBackPressed()) return true;

        return super.onBackPressed();
    }

    /**
     * Keeps its CCTV public for the cast in the cluster click handler, and passes two drawable ids
     * to the base marker.
     */
    class CCTVMarker extends ClusterMarker {
        public CCTV cctv;

        public CCTVMarker(CCTV cctv) {
            super(cctv.lat, cctv.lng, R.drawable.cctv_36, R.drawable.cctv_36_on);

            this.cctv = cctv;
        }
    }
}
