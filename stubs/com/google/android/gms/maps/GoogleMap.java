// Stand-in for the Google Maps SDK (a renderer these machines lack): a map that keeps its markers
// and camera, draws them on a plain view, turns taps into the SDK's listener calls, and moves the
// camera at once where the SDK would animate.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    View view;
    private LatLng target;
    private float zoom;
    private boolean trafficEnabled;

    private OnMarkerClickListener onMarkerClick;
    private OnMapClickListener onMapClick;
    private OnCameraIdleListener onCameraIdle;

    GoogleMap(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        redraw();
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Projection getProjection() {
        // Until the view has a size, a 480 by 800 pixel screen is assumed; the SDK's projection
        // follows the actual map view.
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 800;
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1;
        return new Projection(target, zoom, width, height, density);
    }

    public void animateCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = Math.max(2, Math.min(21, update.zoom));
        redraw();
        if (onCameraIdle != null) onCameraIdle.onCameraIdle();
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        redraw();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    /**
     * These four setters discard their argument, so info-window clicks, marker drags and custom
     * info windows never happen, unlike the Maps SDK.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    /** A tap on the map's view: the topmost marker under it gets the click, else the map does. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap icon = marker.iconBitmap(view.getResources());
            Point p = projection.toScreenLocation(marker.getPosition());
            int w = icon != null ? icon.getWidth() : 24, h = icon != null ? icon.getHeight() : 24;
            if (x >= p.x - w / 2f && x <= p.x + w / 2f && y >= p.y - h && y <= p.y) {
                // The listener's boolean is ignored; in the Maps SDK, false also centres the
                // camera on the marker and opens its info window.
                if (onMarkerClick != null) onMarkerClick.onMarkerClick(marker);
                return;
            }
        }
        if (onMapClick != null) onMapClick.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    private void redraw() {
        if (view != null) view.postInvalidate();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
