/*
 * A point for the clustering library that tracks a selected flag and the marker it is currently
 * drawn as. getIconResId picks the icon from the flag. select and deselect set the flag and push
 * the matching icon to that marker. Title and snippet are always null.
 */
package mobi.ixlarel.library.map.object;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Cluster item with a normal and a selected icon; select and deselect swap the icon of the marker
 * it was last rendered as.
 */
public class ClusterMarker implements ClusterItem {
    private final LatLng position;
    private final int iconResId;
    private final int selectedIconResId;
    private boolean selected;
    /**
     * Null until setMarker is called. Until then, icon changes have no marker to update.
     */
    private Marker marker;

    public ClusterMarker(double lat, double lng, int iconResId, int selectedIconResId) {
        position = new LatLng(lat, lng);
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public int getIconResId() {
        return selected ? selectedIconResId : iconResId;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void select() {
        selected = true;
        updateIcon();
    }

    public void deselect() {
        selected = false;
        updateIcon();
    }

    /**
     * With no marker set, only the flag changes. The next getIconResId call still returns the
     * matching icon.
     */
    private void updateIcon() {
        if (marker != null) marker.setIcon(BitmapDescriptorFactory.fromResource(getIconResId()));
    }
}
