/*
 * Extends the map clustering manager to group ClusterMarker items on a GoogleMap, tracking one
 * selected marker and forwarding events to optional callbacks. The constructor registers the
 * instance as the map's camera-idle and marker-click listener and as its own cluster and item
 * click listener, then installs a renderer. The renderer reads the engine's clustering flag and
 * rendered callback while it draws. Each callback is set through its setter and checked for null
 * before use.
 */
package mobi.ixlarel.library.map.object;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class ClusterEngine extends ClusterManager<ClusterMarker> implements ClusterManager.OnClusterClickListener<ClusterMarker>, ClusterManager.OnClusterItemClickListener<ClusterMarker> {

    GoogleMap _map;

    /**
     * Read only in shouldRenderAsCluster; changing it through the setters does not by itself
     * re-render the map.
     */
    boolean _disableClustering;
    /**
     * The last clicked item; null until the first item click, and still set after deselect.
     */
    public ClusterMarker selectedMarker;

    private OnCameraIdle _onCameraIdle;
    public void setOnCameraIdle(OnCameraIdle onCameraIdle) {
        _onCameraIdle = onCameraIdle;
    }
    public interface OnCameraIdle {
        void onCameraIdle();
    }

    private OnClusterItemClick _onClusterItemClick;
    public void setOnClusterItemClick(OnClusterItemClick onClusterItemClick) {
        _onClusterItemClick = onClusterItemClick;
    }
    public interface OnClusterItemClick {
        void onClick(ClusterMarker marker);
    }

    private OnClusterItemRendered _onClusterItemRendered;
    public void setOnClusterItemRendered(OnClusterItemRendered onClusterItemRendered) {
        _onClusterItemRendered = onClusterItemRendered;
    }
    public interface OnClusterItemRendered {
        void onClusterItemRendered(ClusterMarker marker);
    }

    public ClusterEngine(Context context, GoogleMap map) {
        super(context, map);

        _map = map;
        map.setOnCameraIdleListener(this);
        _map.setOnMarkerClickListener(this);
        setOnClusterClickListener(this);
        setOnClusterItemClickListener(this);

        setRenderer(new ClusterRenderer(context, map, this));
    }

    public void enableClustering(boolean enable) {
        _disableClustering = !enable;
    }
    public void disableClustering() {
        _disableClustering = true;
    }

    @Override
    public boolean onClusterClick(Cluster<ClusterMarker> cluster) {
        // Zooms two levels in on the cluster centre, for example from zoom 12 to 14; returning
        // true consumes the click.
        _map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), _map.getCameraPosition().zoom + 2));
        return true;
    }

    @Override
    public boolean onClusterItemClick(ClusterMarker item) {
        try {
            // On the first click selectedMarker is null; the exception is caught and printed, and
            // the new item is still selected.
            selectedMarker.deselect();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        selectedMarker = item;
        selectedMarker.select();

        if (_onClusterItemClick != null)
            _onClusterItemClick.onClick(item);

        return true;
    }

    @Override
    public void onCameraIdle() {
        // super runs first so the manager updates its clusters for the new camera before the
        // callback fires.
        super.onCameraIdle();
        if (_onCameraIdle != null)
            _onCameraIdle.onCameraIdle();
    }

    public void deselect() {
        if (selectedMarker != null)
            selectedMarker.deselect();
    }

    class ClusterRenderer extends DefaultClusterRenderer<ClusterMarker> {
        public ClusterRenderer(Context context, GoogleMap map, ClusterManager<ClusterMarker> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(ClusterMarker item, MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);

            // Replaces the default pin with the item's own drawable resource.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(item.getIconResId()));
        }

        @Override
        protected void onClusterItemRendered(ClusterMarker item, Marker marker) {
            super.onClusterItemRendered(item, marker);

            // Stored before the callback so a listener can already use the item's marker.
            item.setMarker(marker);
            if (_onClusterItemRendered != null)
                _onClusterItemRendered.onClusterItemRendered(item);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<ClusterMarker> cluster) {
            // Both the default size rule and the flag must allow it; with clustering disabled,
            // every item is drawn on its own.
            return super.shouldRenderAsCluster(cluster) && !_disableClustering;
        }
    }
}
