/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps), whose served releases are
 * built on AndroidX and cannot join this app's support-library activities. A camera move: either a target
 * with a zoom level, or a box to fit into the map's view less a padding in pixels.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
