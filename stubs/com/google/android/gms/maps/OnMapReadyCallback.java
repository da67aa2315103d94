/*
 * Stand-in for the Google Maps Android API (com.google.android.gms.maps), whose served releases are
 * built on AndroidX and cannot join this app's support-library activities.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
