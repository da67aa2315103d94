/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps), whose served releases are
 * built on AndroidX and cannot join this app's support-library activities. The map keeps its type, camera,
 * markers, polygons, circles and listeners, and draws only a plain coloured placeholder. Camera
 * moves take effect at once (Web Mercator with 256-pixel tiles, zoom 2 to 21); a drag on the
 * placeholder moves the camera target by the dragged distance; a tap or a long press reaches the
 * click listeners with the point under the finger; the loaded callback runs once the placeholder
 * has been laid out.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;
    private static final double TILE_SIZE = 256;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private int markerCount;
    private View view;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMarkerDragListener onMarkerDragListener;

    GoogleMap() {
    }

    View createView(Context context) {
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                cameraPosition = new CameraPosition(fromScreen(view.getWidth() / 2f + distanceX, view.getHeight() / 2f + distanceY), cameraPosition.zoom);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onMapClickListener != null)
                    onMapClickListener.onMapClick(fromScreen(e.getX(), e.getY()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onMapLongClickListener != null)
                    onMapLongClickListener.onMapLongClick(fromScreen(e.getX(), e.getY()));
            }
        });
        view = new View(context);
        view.setBackgroundColor(Color.rgb(170, 211, 223));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        if (onMapLoadedCallback != null)
            postMapLoaded();
        return view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The camera takes its new position at once, with no animation, unlike the Google Maps API,
     * which animates there from the current camera.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = positionFor(update);
    }

    /**
     * durationMs is ignored and the camera jumps at once. onFinish is posted to the main looper
     * here, whereas the Google Maps API calls it when the animation ends.
     */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        cameraPosition = positionFor(update);
        if (callback != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
    }

    /**
     * This stub only stores the flag. The Google Maps API shows the my-location layer and throws
     * SecurityException when no location permission has been granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        circles.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markerCount++, options, markers);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (view != null && callback != null)
            postMapLoaded();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    /**
     * This stub stores the listener but never calls it, because its markers cannot be dragged. The
     * Google Maps API calls it while the user drags a draggable marker.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    private void postMapLoaded() {
        // View.post runs after the view is attached and laid out.
        view.post(new Runnable() {
            @Override
            public void run() {
                OnMapLoadedCallback callback = onMapLoadedCallback;
                onMapLoadedCallback = null;
                if (callback != null)
                    callback.onMapLoaded();
            }
        });
    }

    private CameraPosition positionFor(CameraUpdate update) {
        if (update.bounds == null)
            return new CameraPosition(update.target, clampZoom(update.zoom));
        LatLngBounds bounds = update.bounds;
        // Before layout, or with no view, this stub counts the size as 1 pixel and still returns a
        // position. The Google Maps API throws IllegalStateException for a bounds update on a map
        // that has not been laid out yet.
        double width = Math.max(1, (view != null ? view.getWidth() : 0) - 2 * update.padding);
        double height = Math.max(1, (view != null ? view.getHeight() : 0) - 2 * update.padding);
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latSpan = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
        double zoom = Math.min(log2(width / TILE_SIZE / lngSpan), log2(height / TILE_SIZE / latSpan));
        return new CameraPosition(bounds.getCenter(), clampZoom((float) zoom));
    }

    private LatLng fromScreen(float x, float y) {
        double worldSize = TILE_SIZE * Math.pow(2, cameraPosition.zoom);
        double worldX = (cameraPosition.target.longitude + 180) / 360 * worldSize + x - view.getWidth() / 2.0;
        double worldY = mercatorY(cameraPosition.target.latitude) * worldSize + y - view.getHeight() / 2.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize))));
        return new LatLng(latitude, worldX / worldSize * 360 - 180);
    }

    /**
     * Distance of a latitude from the top of the Web Mercator world, as a fraction of its height.
     */
    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
