/*
 * Lets the user pick a site's center and outline its boundary on a Google Map, then returns both
 * to the calling activity as a result. The caller passes a starting position, accuracy and a JSON
 * outline as intent extras, which onCreate reads before the map exists. Once the map is ready,
 * onMapReady places the draggable center marker, restores the outline markers and registers this
 * activity as the click and drag listener. Each tap adds a boundary marker, and redraw() rebuilds
 * the polygon, circle and center marker from mMarkers. Choosing save packs the center, an
 * estimated radius, the zoom level and the outline JSON into the result and finishes.
 */
package com.brilalio.birds.views.site;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.inter.SiteDelim;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SiteMap extends AppCompatActivity implements
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerDragListener {

    /**
     * Keys for both the incoming intent extras and the outgoing result bundle, so the caller reads
     * results with the same names it used to send.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ACCURACY = "accuracy";
    public static final String ZOOM = "zoom";
    public static final String DELIMITATION = "delimitation";
    /**
     * Fallback center for the draggable marker and for empty bounds, used when the caller supplies
     * no position.
     */
    public static final double dfltLat = 32.657018756369354;
    public static final double dfltLong = -6.3015952706336975;
    private static final String TAG = SiteMap.class.getSimpleName();
    /**
     * Created in onMapReady rather than at class load, and shared by all instances because they
     * are static.
     */
    private static BitmapDescriptor markerIcon;
    private static BitmapDescriptor markerIconPolygonCenter;
    /**
     * Bundle key under which onSaveInstanceState stores the current marker positions.
     */
    private static final String KEY_POINT = "key_points";
    /**
     * Padding in pixels around the outline when the camera fits it in onMapLoaded.
     */
    private static final int POLYGON_PADDING_PREFERENCE = 200;
    private double mLatitude;
    private double mLongitude;
    // Polygon center point latitude and longitude
    private static double mCenterPolygonLatitude;
    /**
     * Static and written by the static convertJsonToLatlng, which resets them on each call, so
     * they hold the center of the last outline parsed, or 0 when it had none.
     */
    private static double mCenterPolygonLongitude;
    private static final int REQUEST_PERMISSION_LOCATION = 34839;
    /**
     * Live boundary markers in the order they were added, which is also the vertex order of the
     * polygon; mLatLngList holds only the positions parsed from the intent.
     */
    private List<Marker> mMarkers = new ArrayList<>();
    private List<LatLng> mLatLngList = new ArrayList<>();
    private Polygon mPolygon;
    private double mAccuracy;
    private GoogleMap mMap;
    /**
     * The draggable site center whose position is saved; redraw() replaces it with a new marker
     * whenever the outline has three or more points.
     */
    private Marker currentPostion;
    private MarkerOptions selectedMArker;
    private Circle mCircle;
    private Marker mCenterMarker;
    private LatLngBounds latLngBounds;
    /**
     * Set only on the first creation with a nonzero position, and cleared after the first
     * zoomToLocation so later zooms jump instead of animating.
     */
    private boolean mZoomToLocation = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_delimitation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A missing extra reads as 0, and later checks treat a zero latitude or longitude as "no
        // position".
        mLongitude = getIntent().getDoubleExtra(LONGITUDE,0);
        mLatitude = getIntent().getDoubleExtra(LATITUDE,0);
        mAccuracy = getIntent().getDoubleExtra(ACCURACY,0);
        try {
            // A zero-length outline string yields null, and onMapReady then skips restoring
            // markers; a parse failure keeps the empty list.
            mLatLngList = convertJsonToLatlng(getIntent().getStringExtra(DELIMITATION));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Zoom to the given location only on the first creation of the activity
        if(mLongitude!=0 && mLatitude!=0 && savedInstanceState == null)
            mZoomToLocation = true;



        // On recreation, the values read from the saved state replace the intent extras read
        // above, the outline points included.
        if (savedInstanceState != null) {
            mLongitude = savedInstanceState.getDouble(LONGITUDE);
            mLatitude = savedInstanceState.getDouble(LATITUDE);
            mAccuracy = savedInstanceState.getDouble(ACCURACY);
            mLatLngList = savedInstanceState.getParcelableArrayList(KEY_POINT);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("MAPDEBUG", "ON RESUME");
        setUpMapIfNeeded();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the live marker positions rather than mLatLngList, so markers added by the user
        // are included, and the site marker's position once the map has placed it.
        ArrayList<LatLng> points = convertMarkersToLatlng(mMarkers);
        outState.putParcelableArrayList(KEY_POINT, points);
        LatLng position = currentPostion != null ? currentPostion.getPosition() : new LatLng(mLatitude, mLongitude);
        outState.putDouble(LATITUDE, position.latitude);
        outState.putDouble(LONGITUDE, position.longitude);
        outState.putDouble(ACCURACY, mAccuracy);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu can be prepared before onMapReady, so the map-type check is skipped until the
        // map exists.
        if (mMap != null) {
            if (mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID)
                menu.findItem(R.id.satellite).setChecked(true);
            else if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL)
                menu.findItem(R.id.street).setChecked(true);
            else if (mMap.getMapType() == GoogleMap.MAP_TYPE_TERRAIN)
                menu.findItem(R.id.terrain).setChecked(true);

        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.choose_location_menu, menu);
        MenuItem deleteItem = menu.findItem(R.id.delete_Marker);
        // invalidateOptionsMenu() after each add or delete reruns this, hiding the delete action
        // once no boundary markers remain.
        if (mMarkers.size() > 0)
            deleteItem.setVisible(true);
        else
            deleteItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until the map is ready only Up is handled.
        if (mMap == null && item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        switch (item.getItemId()) {


            case android.R.id.home:

                onCancel();
                return true;

            case R.id.save_location:

                final Bundle bundle = new Bundle();
                // The float zoom is kept as it is for the result, and the camera recenters on the
                // site marker without changing the zoom.
                float zoom = mMap.getCameraPosition().zoom;
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPostion.getPosition(), zoom));


                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int deviceWidth = displaymetrics.widthPixels;
                // The value starts at about 156543 and is halved once for each whole zoom level
                // below the current zoom.
                double metersPerPixel = 40075004 / 256d;
                int z;
                // Example: at zoom 15.0 the loop runs for 1..14, giving 14 halvings and about
                // 9.555; with a width of 1080 px the radius is 0.5*432*9.555, which is about 2064.
                // At zoom 15.5 a fifteenth halving happens.
                for (z = 1; z < zoom; z++) {

                    metersPerPixel = metersPerPixel / 2d;
                }
                double _meters_per_radius = 0.5 * (deviceWidth * 0.4) * metersPerPixel;

                Log.e(TAG, "Meters per radius = " + _meters_per_radius + "; zoom = " + z);
                // bird site center
                bundle.putDouble(LATITUDE, currentPostion.getPosition().latitude);
                bundle.putDouble(LONGITUDE, currentPostion.getPosition().longitude);
                bundle.putDouble(ACCURACY, _meters_per_radius);
                bundle.putDouble(ZOOM, zoom);
                bundle.putString(DELIMITATION, convertMarkersToJSon(mMarkers));
                Intent resultIntent = new Intent();
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
                return true;

            // Removes the most recently added boundary marker, both from the map and from the
            // list, so repeated deletes undo taps in reverse order.
            case R.id.delete_Marker:
                if (mMarkers.size() > 0) {


                    mMarkers.get(mMarkers.size() - 1).remove();
                    mMarkers.remove(mMarkers.size() - 1);



                    // Dropping to two markers makes redraw() remove the polygon, circle and center
                    // marker.
                    redraw();


                }
                invalidateOptionsMenu();

                return true;
            case R.id.satellite:
                mMap.setMapType(mMap.MAP_TYPE_HYBRID);
                return true;
            case R.id.terrain:
                mMap.setMapType(mMap.MAP_TYPE_TERRAIN);
                return true;
            case R.id.street:
                mMap.setMapType(mMap.MAP_TYPE_NORMAL);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void onCancel() {
        // Finishing with RESULT_CANCELED tells the caller to keep its previous values.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Sets up the map if it has not already been instantiated.
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {

                            mMap = googleMap;

                            if (mMap != null) {

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // If permission is missing, the my-location layer is enabled
                                    // later in onRequestPermissionsResult, and in that path zoom
                                    // controls are not enabled here.
                                    if (ActivityCompat.checkSelfPermission(SiteMap.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


                                        ActivityCompat.requestPermissions(SiteMap.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION);
                                    } else {
                                        mMap.setMyLocationEnabled(true);
                                        mMap.getUiSettings().setZoomControlsEnabled(true);
                                    }
                                } else {
                                    mMap.setMyLocationEnabled(true);
                                    mMap.getUiSettings().setZoomControlsEnabled(true);
                                }


                                // Clears anything already on the map before the site marker and
                                // outline are added again.
                                mMap.clear();
                                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.bird_bar);
                                markerIconPolygonCenter = BitmapDescriptorFactory.fromResource(R.drawable.marker);

                                // The site marker starts at the caller's position, or at the
                                // default coordinates if either value is zero.
                                if (mLongitude != 0 && mLatitude != 0) {
                                    MarkerOptions markerOptions = new MarkerOptions().position(
                                            new LatLng(mLatitude, mLongitude)).draggable(true);
                                    currentPostion = mMap.addMarker(markerOptions);
                                } else {
                                    selectedMArker = new MarkerOptions().position(
                                            new LatLng(dfltLat, dfltLong)).draggable(true);
                                    currentPostion = mMap.addMarker(selectedMArker);
                                }

                                // Listeners are registered only now, so onMapClick and the drag
                                // callbacks never run before mMap and the marker icons are set.
                                mMap.setOnMapLongClickListener(SiteMap.this);
                                mMap.setOnMapClickListener(SiteMap.this);
                                mMap.setOnMarkerDragListener(SiteMap.this);


                                // Add markers that were previously placed
                                if (mLatLngList != null) {
                                    for (LatLng latLng : mLatLngList) {
                                        // Restored markers keep the default icon; onMarkerDragEnd
                                        // switches one to markerIcon once it has been dragged.
                                        mMarkers.add(mMap.addMarker(new MarkerOptions().position(latLng).draggable(true)));
                                    }
                                    redraw();


                                }

                                mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                    @Override
                                    public void onMapLoaded() {

                                        // The camera fits the bounds of the originally parsed
                                        // outline and not the live markers; with no markers it
                                        // falls back to zoomToLocation.
                                        if (mMap != null && mLatLngList != null && mMarkers != null && mMarkers.size() > 0) {
                                            latLngBounds = getPolygonLatLngBounds(mLatLngList);
                                            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, POLYGON_PADDING_PREFERENCE));
                                        } else
                                            zoomToLocation("SET UP MAP ON MAP LOADED");

                                    }
                                });

                            }

                        }
                    });
        }
    }

    /**
     * caller is used only in the log line. The camera target is the parsed polygon center if one
     * exists, otherwise the caller's position at zoom 15, or the site marker at zoom 5 when no
     * position was given.
     */
    private void zoomToLocation(String caller) {

        Log.i("MAPDEBUG", caller);

        LatLng resultLocation;
        float zoomLevel;

        if (mLongitude != 0 && mLatitude != 0) {
            if (mCenterPolygonLatitude != 0 && mCenterPolygonLongitude != 0) {
                resultLocation = new LatLng(mCenterPolygonLatitude, mCenterPolygonLongitude);
                zoomLevel = 15;
            } else {
                resultLocation = new LatLng(mLatitude, mLongitude);
                zoomLevel = 15;
            }
            // The first call animates with the default duration; later calls pass 1 ms, so the
            // camera effectively jumps.
            if (mZoomToLocation) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(resultLocation, zoomLevel));
                }
                mZoomToLocation = false;
            } else {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(resultLocation, zoomLevel), 1, null);
                }
            }

        } else {
            zoomLevel = 5;
            if (mZoomToLocation) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPostion.getPosition(), zoomLevel));
                }
                mZoomToLocation = false;
            } else {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPostion.getPosition(), zoomLevel), 1, null);
                }
            }

        }

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // User-added markers get the bird icon and become vertices in the order they were tapped.
        mMarkers.add(mMap.addMarker(new MarkerOptions().position(latLng).
                icon(markerIcon).draggable(true)));
        redraw();
        invalidateOptionsMenu();
    }

    @Override
    public void onMapLongClick(LatLng latLng) {

        // A long press adds no marker; it only redraws the current shapes and refreshes the menu.
        redraw();
        invalidateOptionsMenu();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // Redrawing on every drag step keeps the polygon following the dragged vertex while it
        // moves.
        redraw();
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

        // A dragged boundary marker gets the bird icon. The site marker keeps the position it was
        // dropped at.
        if (!marker.getId().equals(currentPostion.getId())) {
            marker.setIcon(markerIcon);
        } else
            currentPostion.setPosition(marker.getPosition());
    }


    private void redraw() {
        // A polygon needs at least three vertices, so with two or fewer the shapes are removed and
        // nothing is drawn.
        if (mMarkers.size() <= 2) {
            if (mPolygon != null) {
                mPolygon.remove();
                mCircle.remove();
                mCenterMarker.remove();
                mCenterMarker = null;
                mPolygon = null;
            }
            return;
        }

        // Each shape is removed before it is added again, so only one polygon, circle and center
        // marker exist at a time.
        if (mPolygon != null) {
            mPolygon.remove();
        }
        mPolygon = mMap.addPolygon(new PolygonOptions()
                .addAll(convertMarkersToLatlng(mMarkers))
                .strokeWidth(2)
                .strokeColor(Color.RED)
                .fillColor(Color.argb(85, 58, 139, 162)));
        if (mCircle != null)
            mCircle.remove();
        mCircle = mMap.addCircle(getCircularFence());

        if (mCenterMarker != null)
            mCenterMarker.remove();
        // The center marker takes the circle's center, which is the bounding-box midpoint from
        // getCircularFence.
        mCenterMarker = mMap.addMarker(new MarkerOptions().position(mCircle.getCenter()).icon(markerIconPolygonCenter));

        // Current marker
        if (currentPostion != null)
            currentPostion.remove();

        // The site marker is recreated at the outline's center, so a manual placement is
        // overwritten by the next redraw.
        selectedMArker = new MarkerOptions().position(
                mCircle.getCenter()).draggable(true);
        currentPostion = mMap.addMarker(selectedMArker);

    }

    private CircleOptions getCircularFence() {

        // Midpoint of the markers' bounding box
        double latMinMarkers = 180, latMaxMarkers = -180, longMinMarkers = 180, longMaxMarkers = -180;
        for (Marker marker : mMarkers) {
            if (marker.getPosition().latitude < latMinMarkers)
                latMinMarkers = marker.getPosition().latitude;
            if (marker.getPosition().latitude > latMaxMarkers)
                latMaxMarkers = marker.getPosition().latitude;
            if (marker.getPosition().longitude < longMinMarkers)
                longMinMarkers = marker.getPosition().longitude;
            if (marker.getPosition().longitude > longMaxMarkers)
                longMaxMarkers = marker.getPosition().longitude;
        }

        // Example: markers at latitudes 10, 12 and 11 and longitudes 20, 24 and 22 give a center
        // of (11, 22).
        double avgLat = (latMinMarkers + latMaxMarkers) / 2;
        double avgLong = (longMinMarkers + longMaxMarkers) / 2;

        float[] results = new float[1];
        Location.distanceBetween(avgLat, avgLong, latMaxMarkers, longMaxMarkers, results);
        double radius = results[0];
        return new CircleOptions().center(new LatLng(avgLat, avgLong)).radius(radius).strokeWidth(2).strokeColor(Color.GREEN);
    }

    /**
     * Returns a new list, so later changes to it do not touch mMarkers.
     */
    private static ArrayList<LatLng> convertMarkersToLatlng(List<Marker> markers) {
        ArrayList<LatLng> points = new ArrayList<>();
        for (Marker marker : markers) {
            points.add(marker.getPosition());
        }
        return points;
    }

    /**
     * Moshi builds the SiteDelim from the JSON; a parsed center also sets the static polygon
     * center used by zoomToLocation, which is otherwise reset to 0.
     */
    public static ArrayList<LatLng> convertJsonToLatlng(String jasonLatlng) throws IOException {
        mCenterPolygonLatitude = mCenterPolygonLongitude = 0;
        if (jasonLatlng.length() > 0) {
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<SiteDelim> jsonAdapter = moshi.adapter(SiteDelim.class);
            SiteDelim siteDelim = jsonAdapter.fromJson(jasonLatlng);

            if (siteDelim.getCenter() != null) {
                mCenterPolygonLongitude = siteDelim.getCenter().longitude;
                mCenterPolygonLatitude = siteDelim.getCenter().latitude;
            }
            // A JSON without points yields an empty list rather than null, so onMapReady still
            // runs redraw().
            return (ArrayList<LatLng>) (siteDelim.getPoints() != null ? siteDelim.getPoints() : new ArrayList<LatLng>());
        }
        return null;
    }

    private String convertMarkersToJSon(List<Marker> markers) {
        SiteDelim siteDelim = new SiteDelim();


        siteDelim.setPoints(convertMarkersToLatlng(markers));
        // The bounds also set the northeast and southwest corners. An empty marker list gives
        // zero-size bounds at the default coordinates.
        latLngBounds = getPolygonLatLngBounds(convertMarkersToLatlng(markers));
        siteDelim.setCenter(latLngBounds.getCenter());
        siteDelim.setNorthEast(latLngBounds.northeast);
        siteDelim.setSouthWest(latLngBounds.southwest);

        // The bounds center set above is replaced here: the center marker's position when an
        // outline exists, otherwise the site marker's position.
        if (mCenterMarker != null) {
            siteDelim.setCenter(mCenterMarker.getPosition());
        } else {
            siteDelim.setCenter(currentPostion.getPosition());
        }

        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<SiteDelim> jsonAdapter = moshi.adapter(SiteDelim.class);

        return jsonAdapter.toJson(siteDelim);
    }

    private boolean hasLocationPermission() {
        return (PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) &&
                (PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED);
    }

    // This is called when a permission has been granted or rejected
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this activity's own location request code is handled.
        switch (requestCode) {

            case REQUEST_PERMISSION_LOCATION:
                int flag = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (flag == PackageManager.PERMISSION_GRANTED) {
                    // If permission is refused, the activity closes with the default canceled
                    // result, because setResult was never called.
                    mMap.setMyLocationEnabled(true);
                } else {
                    finish();
                }
                break;

            default:
                break;
        }

    }

    private static LatLngBounds getPolygonLatLngBounds(final List<LatLng> polygon) {
        // An empty list is given zero-size bounds at the default coordinates instead of reaching
        // the builder with no points.
        if (polygon.size() > 0) {
            LatLngBounds.Builder centerBuilder = LatLngBounds.builder();
            for (LatLng point : polygon) {
                centerBuilder.include(point);
            }
            return centerBuilder.build();
        } else
            return new LatLngBounds(new LatLng(dfltLat, dfltLong), new LatLng(dfltLat, dfltLong));
    }
}
