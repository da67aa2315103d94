package com.brilalio.birds.utils.maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Point-in-polygon test on latitude and longitude.
 */
public class PolyUtil {

    /**
     * Counts the polygon's edges that cross the meridian of the point north of it; an odd count
     * means inside. Edges are great-circle arcs when geodesic, otherwise straight in latitude and
     * longitude. The polygon closes from its last point back to its first.
     */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        boolean inside = false;
        for (int i = 0; i < polygon.size(); i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get((i + 1) % polygon.size());
            if ((a.longitude > point.longitude) == (b.longitude > point.longitude))
                continue;
            double latitude;
            if (geodesic) {
                double lng1 = Math.toRadians(a.longitude), lng2 = Math.toRadians(b.longitude);
                double lng = Math.toRadians(point.longitude);
                latitude = Math.toDegrees(Math.atan((Math.tan(Math.toRadians(a.latitude)) * Math.sin(lng2 - lng)
                        + Math.tan(Math.toRadians(b.latitude)) * Math.sin(lng - lng1)) / Math.sin(lng2 - lng1)));
            } else {
                latitude = a.latitude + (b.latitude - a.latitude) * (point.longitude - a.longitude) / (b.longitude - a.longitude);
            }
            if (point.latitude < latitude)
                inside = !inside;
        }
        return inside;
    }
}
