// Stand-in for the Google Maps SDK's Projection: an immutable Web Mercator snapshot of the camera
// and the view's size (256 dp tiles, as the SDK uses).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class Projection {
    private final double centerX, centerY, worldPixels;
    private final int width, height;

    /**
     * Bearing and tilt are taken as zero.
     */
    Projection(LatLng target, float zoom, int width, int height, float density) {
        this.width = width;
        this.height = height;
        worldPixels = 256 * Math.pow(2, zoom) * density;
        centerX = worldX(target.longitude);
        centerY = worldY(target.latitude);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldPixels;
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPixels;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location.longitude) - centerX + width / 2.0),
                (int) Math.round(worldY(location.latitude) - centerY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = centerX + point.x - width / 2.0, y = centerY + point.y - height / 2.0;
        double longitude = x / worldPixels * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldPixels))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft)
                .include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
