package com.brilalio.birds.data.model.inter;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A site's outline as Moshi reads and writes it in Sites.Delimitation: its points in drawing order,
 * its center and the corners of its bounding box. Points Moshi reads come back as an ArrayList.
 */
public class SiteDelim {

    private List<LatLng> points;
    private LatLng center;
    private LatLng northEast;
    private LatLng southWest;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getNorthEast() {
        return northEast;
    }

    public void setNorthEast(LatLng northEast) {
        this.northEast = northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }

    public void setSouthWest(LatLng southWest) {
        this.southWest = southWest;
    }
}
