// Stand-in for the Google Maps SDK's SupportMapFragment: owns one GoogleMap for its whole life,
// starts its camera from the layout's cameraTargetLat/cameraTargetLng/cameraZoom attributes, and
// shows it on a plain view that draws the markers and passes taps to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private LatLng startTarget = new LatLng(0, 0);
    private float startZoom = 2;

    public SupportMapFragment() {
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        float lat = attribute(context, attrs, "cameraTargetLat", 0);
        float lng = attribute(context, attrs, "cameraTargetLng", 0);
        startTarget = new LatLng(lat, lng);
        startZoom = attribute(context, attrs, "cameraZoom", startZoom);
    }

    private static float attribute(Context context, AttributeSet attrs, String name, float fallback) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return fallback;
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        float value = a.getFloat(0, fallback);
        a.recycle();
        return value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(startTarget, startZoom);
        map.view = new MapView(inflater.getContext(), map);
        return map.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (map != null) deliver();
    }

    private void deliver() {
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks)
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    static class MapView extends View {
        private final GoogleMap map;

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(map.isTrafficEnabled() ? Color.rgb(232, 240, 226) : Color.rgb(236, 233, 226));
            Projection projection = map.getProjection();
            for (Marker marker : map.markers) {
                Bitmap icon = marker.iconBitmap(getResources());
                // A marker whose icon yields no bitmap is not drawn, though a tap still hits a
                // 24-pixel box there; the Maps SDK draws a default pin for a marker without a
                // custom icon.
                if (icon == null) continue;
                Point p = projection.toScreenLocation(marker.getPosition());
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only ACTION_UP is read, as a tap where the finger lifts; drags and pinches never
            // move the camera, unlike the SDK's map gestures.
            if (event.getAction() == MotionEvent.ACTION_UP) map.tap(event.getX(), event.getY());
            return true;
        }
    }
}
