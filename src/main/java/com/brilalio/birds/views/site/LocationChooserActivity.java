/*
 * Lets the user pick a point on a Google map by centering the camera on it, and returns latitude,
 * longitude and an accuracy radius in meters to the caller. onCreate reads the starting point, the
 * accuracy and an optional JSON polygon from the intent; on recreation, saved state replaces the
 * point. onResume builds the map asynchronously, then moves the camera: it either fits the polygon
 * or zooms to the point at a level derived from the accuracy. The save item turns the current zoom
 * back into meters, sets RESULT_OK and finishes. If the camera target lies outside an existing
 * polygon, it first asks for confirmation. Back and Up both finish with RESULT_CANCELED.
 */
package com.brilalio.birds.views.site;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.inter.SiteDelim;
import com.brilalio.birds.utils.maps.PolyUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also registered as a LocationListener; only onLocationChanged acts, the other callbacks are
 * empty.
 */
public class LocationChooserActivity extends AppCompatActivity
        implements LocationListener
    {


    //#################################################
    //######             Constants           ##########
    //#################################################
    private static final int REQUEST_PERMISSION_LOCATION = 34839;
    public static final String TAG = SiteMap.class.getSimpleName();
    /**
     * Keys shared by the incoming intent, the result intent and the saved-state bundle, so callers
     * must read and write these same names.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String DELIMITATION = "delimitation";
    public static final String ACCURACY = "accuracy";
    /**
     * Fallback point used to build zero-size camera bounds when the delimitation list is empty.
     */
    public static final double dfltLat = 32.657018756369354;
    public static final double dfltLong = -6.3015952706336975;


    private LocationManager mLocationManager;
    private GoogleMap mMap;

    /**
     * A latitude or longitude of exactly 0.0 is read everywhere as no point, so a real coordinate
     * on the equator or prime meridian counts as missing.
     */
    private double mLongitude;
    private double mLatitude;
    private double mAccuracy;
    /**
     * True only on a fresh start that received a point; it selects the default-duration animation
     * for the first zoomToLocation call and is then cleared.
     */
    private boolean mZoomToLocation = false;
    /**
     * Becomes null when the delimitation extra is missing or empty; every later branch on this
     * field treats null as no polygon.
     */
    private List<LatLng> mLatLngList = new ArrayList<>();

    //LatLngBounds
    private LatLngBounds latLngBounds;

    //===================================================================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.location_chooser);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

// Now use the new toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mLocationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);


        // Missing extras default to 0.0, which means no point, or for accuracy, no radius.
        mLongitude = getIntent().getDoubleExtra(LONGITUDE, 0.0);
        mLatitude = getIntent().getDoubleExtra(LATITUDE, 0.0);
        mAccuracy = getIntent().getDoubleExtra(ACCURACY, 0.0);

        try {
            mLatLngList = convertJsonToLatlng(getIntent().getStringExtra(DELIMITATION));
        } catch (IOException e) {
            // When parsing throws, the assignment is skipped and the field keeps its initial empty
            // list, so the map later fits zero-size bounds at the fallback point.
            e.printStackTrace();
        }


        // Evaluated before saved state is restored, so a recreated activity never replays the
        // first-time zoom animation.
        if (mLongitude != 0.0 && mLatitude != 0.0 && savedInstanceState == null)
            mZoomToLocation = true;

        // Saved values replace the intent values so the user keeps the last point after rotation;
        // the polygon is still re-read from the intent each time.
        if (savedInstanceState != null){
            mLongitude = savedInstanceState.getDouble(LONGITUDE);
            mLatitude = savedInstanceState.getDouble(LATITUDE);
            mAccuracy = savedInstanceState.getDouble(ACCURACY);
        }
    }

    //===================================================================================================================================
    @Override
    public void onResume() {
        super.onResume();
        // The ready callback runs later, so mMap may still be null on the first resume and the
        // zoom below then does nothing except clear mZoomToLocation; onMapLoaded repeats the zoom
        // once the map is drawn.
        setUpMapIfNeeded();
        zoomToLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    //===================================================================================================================================
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the point and accuracy survive recreation; the new map is set up again as satellite
        // with the polygon from the intent.
        outState.putDouble(LONGITUDE, mLongitude);
        outState.putDouble(LATITUDE, mLatitude);
        outState.putDouble(ACCURACY, mAccuracy);
        super.onSaveInstanceState(outState);
    }
    //===================================================================================================================================
    @Override
    public boolean onPrepareOptionsMenu(Menu menu){

        // Check the menu item matching the current map type
        if (mMap != null) {
            // The map starts as MAP_TYPE_SATELLITE, which matches none of these branches, so no
            // item is checked until the user picks one of the three types.
            if (mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID)
                menu.findItem(R.id.satellite).setChecked(true);
            else if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL)
                menu.findItem(R.id.street).setChecked(true);
            else if (mMap.getMapType() == GoogleMap.MAP_TYPE_TERRAIN)
                menu.findItem(R.id.terrain).setChecked(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.choose_location_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The map-type and save cases dereference mMap, so until the map callback has run only Up
        // is handled.
        if (mMap == null && item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onCancel();
                return true;
            case R.id.satellite:
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return true;
            case R.id.street:
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return true;
            case R.id.terrain:
                mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                return true;
            case R.id.save_location:
                double meters;
                Bundle bundle = new Bundle();
                // Converts the zoom into a radius. It starts from meters per pixel at zoom 1
                // (circumference over a 256-pixel tile), halves once per level up to the zoom,
                // then takes half of 40% of the screen width at that scale.
                float zoom = mMap.getCameraPosition().zoom;
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int MapWidth = metrics.widthPixels;

                //For meters per radius scale = 1
                int scale = 1;
                double circumference = 40075004;
                double tilewidthinpixels = 256;
                double metersperpixel = circumference/tilewidthinpixels;
                int z = 1;

                // Fractional zoom rounds up: zoom 15.5 halves 15 times and ends with z = 16,
                // giving about 156543 / 32768 = 4.777 m per pixel, while zoom 15.0 halves 14 times
                // to about 9.555.
                while(z<zoom){
                    metersperpixel = metersperpixel/2;
                    z++;
                }

                // With a 1080-pixel-wide screen at zoom 15.5 this is 1 * 432 * 0.5 * 4.777, about
                // 1032 meters, which zoomToLocation maps back to zoom 16.
                meters = scale * (MapWidth * 0.4) * 0.5 * metersperpixel;



                Log.e(TAG, "Meters per radius = " + meters + "; zoom = " + z);

                // The returned point is the camera center, so the user chooses by panning rather
                // than by placing a marker.
                bundle.putDouble(LATITUDE, mMap.getCameraPosition().target.latitude);
                bundle.putDouble(LONGITUDE, mMap.getCameraPosition().target.longitude);
                bundle.putDouble(ACCURACY, meters);

                final Intent resultIntent = new Intent();
                resultIntent.putExtras(bundle);
                // The OK result is set before the polygon check, so it stays pending if the user
                // declines; a later back or Up press replaces it with RESULT_CANCELED through
                // onCancel.
                setResult(Activity.RESULT_OK, resultIntent);

                // si existe un delimitation
                if(mLatLngList != null){

                    boolean contain = PolyUtil.containsLocation(
                            new LatLng(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude),
                            mLatLngList, false);
                    // Outside the polygon the user must confirm. The positive button finishes with
                    // the OK result already set; the negative one only closes the dialog and
                    // leaves the chooser open.
                    if(!contain){
                        new AlertDialog.Builder(this)
                                .setMessage(R.string.message_point_outside_polygon)
                                .setCancelable(false)
                                .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        finish();
                                    }
                                })
                                .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                })
                                .show();
                    }else{
                        finish();
                    }
                }else{
                    // Without a delimitation any point is accepted at once.
                    finish();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the back button
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Back is routed through onCancel so it always ends with RESULT_CANCELED; held-key
            // repeats fall through to the default handling.
            onCancel();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    //###########==========##########==========##########==========##########==========##########==========##########==========##########==========##########==========

    /**
     * Cancel map selection and close without a result.
     */
    private void onCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Sets up the map if it has not already been instantiated: map type, location layer,
     * optional polygon of the delimitation and the initial camera.
     */
    private void setUpMapIfNeeded(){

        // Once the callback has stored the map, later onResume calls skip requesting it again.
        if (mMap == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            mMap = googleMap;
                            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                            if (mMap != null) {
                                // From API 23 location access is a runtime permission. If it is
                                // missing, a request is sent and the location layer is enabled in
                                // onRequestPermissionsResult; older versions enable it directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (ActivityCompat.checkSelfPermission(LocationChooserActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                        mMap.setMyLocationEnabled(true);
                                        UiSettings uiSettings = mMap.getUiSettings();
                                        uiSettings.setZoomControlsEnabled(true);

                                    } else {
                                        ActivityCompat.requestPermissions(LocationChooserActivity.this,
                                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION);
                                    }
                                }
                                else{
                                    mMap.setMyLocationEnabled(true);
                                    UiSettings uiSettings = mMap.getUiSettings();
                                    uiSettings.setZoomControlsEnabled(true);
                                }
                                // Clearing first removes overlays from any earlier setup before
                                // the polygon is drawn again.
                                mMap.clear();
                                if (mLongitude != 0.0 && mLatitude != 0.0){

                                    if(mLatLngList == null){

                                        // Creating an instance of MarkerOptions to set position
                                        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(mLatitude, mLongitude)).draggable(true);
                                        mMap.addMarker(markerOptions);
                                    }
                                }
                                else{
                                    if(mLatLngList == null){
                                        // Creating an instance of MarkerOptions to set position
                                        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(dfltLat, dfltLong));
                                        mMap.addMarker(markerOptions);
                                    }
                                }

                                // An empty but non-null list also takes this branch and the bounds
                                // fit below.
                                if(mLatLngList != null) {
                                    // adding the polygon
                                    mMap.addPolygon(new PolygonOptions()
                                            .addAll(mLatLngList)
                                            .strokeWidth(2)
                                            .strokeColor(Color.RED)
                                            .fillColor(Color.argb(85, 58, 139, 162)));

                                }

                                mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                    @Override
                                    public void onMapLoaded() {
                                        // A bounds update needs the map's laid-out size, hence
                                        // waiting for the loaded callback. With a polygon the
                                        // camera fits its bounding box with 200 px padding and
                                        // ignores the stored point; without one it zooms to the
                                        // point, if any.
                                        if(mMap != null && mLatLngList != null) {
                                            latLngBounds = getPolygonLatLngBounds(mLatLngList);
                                            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 200));
                                        }
                                        else
                                            zoomToLocation();

                                    }
                                });


                            }
                        }
                    });

        }
    }

    /**
     * Moves the camera to the stored point and does nothing when either coordinate is 0.0. The
     * zoom is 15 when accuracy is zero or negative. Otherwise it is the first level at which half
     * of 40% of the screen width, in meters, no longer exceeds the accuracy, which inverts the
     * radius formula of the save action.
     */
    private void zoomToLocation() {
        double longitude = mLongitude;
        double latitude = mLatitude;
        if (longitude != 0.0 && latitude != 0.0){
            LatLng location = new LatLng(latitude, longitude);
            int zoom = 15;
            if (mAccuracy > 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int MapWidth = metrics.widthPixels;
                double diameterInMeters;
                double circumference = 40075004;
                double tilewidthinpixels = MapWidth * 0.4;
                double metersperpixel = circumference/256;
                int z = 1;
                // On a 1080-pixel screen this starts at 156543 * 432 * 0.5, about 33.8 million
                // meters. For accuracy 1032 the loop halves 15 times, to about 1031.9, and stops
                // at z = 16; positive accuracy guarantees the loop ends.
                diameterInMeters = metersperpixel * tilewidthinpixels * 0.5;

                // Zoom in until the visible radius no longer exceeds the accuracy
                while(diameterInMeters > mAccuracy){
                    metersperpixel = metersperpixel/2;
                    z++;
                    diameterInMeters = metersperpixel * tilewidthinpixels * 0.5;
                    Log.e(TAG, "\t** Zoom = " + z + "; CurrentAcc = " + diameterInMeters + "; Accuracy = " + mAccuracy);
                }
                Log.e(TAG, "Zoom = " + z + "; Accuracy = " + mAccuracy);
                zoom = z;

            }

            // The first call after a fresh start uses the default animation, and every later call,
            // including the one from onMapLoaded, uses a 1 ms animation. The flag is cleared even
            // when mMap is null.
            if (mZoomToLocation){

                if (mMap != null)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
                mZoomToLocation = false;
            } else

            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom), 1, null);

        }

    }


    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {

            Log.v("Location Changed", location.getLatitude() + " and " + location.getLongitude());
            // Updates are removed on the first non-null fix, so the camera moves to the device
            // position only once.
            mLocationManager.removeUpdates(this);
            LatLng camLocation = new LatLng(location.getLatitude(), location.getLongitude());
            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(camLocation,15));
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_LOCATION:
                // The permission is checked again instead of reading grantResults. If granted,
                // only the location layer is enabled here. If refused, the activity finishes with
                // whatever result is set, RESULT_CANCELED unless save was already chosen.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    mMap.setMyLocationEnabled(true);

                } else {
                    finish();
                }
        }
    }

    /**
     * Converting JSON to ArrayList<LatLng>.
     * @param lstLatlng JSON of the site delimitation
     * @return the points, or null when the JSON is null or empty
     * @throws IOException
     */
    private ArrayList<LatLng> convertJsonToLatlng(final String lstLatlng) throws IOException {
        ArrayList<LatLng> lst = null;

        // Null or empty input yields null, meaning no delimitation. Any other string is parsed as
        // a SiteDelim, whose points are used, or an empty list if it has none.
        if ( (lstLatlng != null) && (lstLatlng.length() > 0) ) {
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<SiteDelim> jsonAdapter = moshi.adapter(SiteDelim.class);

            SiteDelim lstLatLngObjet = jsonAdapter.fromJson(lstLatlng);

            lst = (lstLatLngObjet.getPoints() != null ? (ArrayList<LatLng>) lstLatLngObjet.getPoints() : new ArrayList<LatLng>());


        }

        return lst;
    }

    /**
     * Method, we use to get the LatLngBounds for the array of LatLng.
     * @return LatLngBounds object.
     */
    private static LatLngBounds getPolygonLatLngBounds(final List<LatLng> polygon) {
        // Building bounds from no points is not possible, so an empty list yields zero-size bounds
        // at the fallback point instead.
        if(polygon.size() > 0){
            LatLngBounds.Builder centerBuilder = LatLngBounds.builder();
            for (final LatLng point : polygon)
                centerBuilder.include(point);

            return centerBuilder.build();
        }
        else
            return new LatLngBounds(new LatLng(dfltLat, dfltLong), new LatLng(dfltLat, dfltLong));
    }

}
