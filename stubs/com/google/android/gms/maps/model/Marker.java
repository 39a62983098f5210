// Stand-in for the Google Maps SDK's Marker: a marker kept by the stand-in GoogleMap's list.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;

    /** Made by the stand-in GoogleMap, which keeps it in owner until it is removed. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
        owner.remove(this);
    }

    /** The stand-in map draws this; null where no icon was given. */
    public Bitmap iconBitmap(Resources resources) {
        return icon == null ? null : icon.bitmap(resources);
    }
}
