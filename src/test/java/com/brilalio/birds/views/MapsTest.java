/*
 * Covers the map screens. The relevé form opens LocationChooserActivity, and the point chosen
 * there, checked against the site outline, comes back to the form. SiteMap turns taps into an
 * outline that it returns as SiteDelim JSON. SiteInfoActivity and MissionInfoActivity2 show a
 * site's corners and centre in degrees, minutes and seconds. The map, form and chooser intent are
 * kept in fields because the helpers fill them and the cases read them afterwards.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.inter.SiteDelim;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.views.mission.MissionInfoActivity2;
import com.brilalio.birds.views.releve.ReleveFromActivity;
import com.brilalio.birds.views.site.LocationChooserActivity;
import com.brilalio.birds.views.site.SiteInfoActivity;
import com.brilalio.birds.views.site.SiteMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * A square from latitude 33.0 to 33.1 and longitude -7.0 to -6.9, stored as the site's
     * delimitation points.
     */
    private static final String OUTLINE = "{\"points\":[{\"latitude\":33.0,\"longitude\":-7.0},"
            + "{\"latitude\":33.0,\"longitude\":-6.9},{\"latitude\":33.1,\"longitude\":-6.9},{\"latitude\":33.1,\"longitude\":-7.0}]}";
    private AppDatabase db;
    /**
     * Set from the getMapAsync callback in mapOf.
     */
    private GoogleMap map;
    private ReleveFromActivity form;
    /**
     * The intent the form started for a result. The chooser is built from it, and its result is
     * fed back to the form.
     */
    private Intent toChooser;

    @Before
    public void freshDatabase() throws Exception {
        // Resetting the static INSTANCE gives each case an empty database before the site and
        // mission are inserted.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Location, storage and camera permissions are granted up front, so the screens opened
        // here find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private GoogleMap mapOf(AppCompatActivity a) {
        // The first idle lets the map fragment attach. The second runs the getMapAsync callback,
        // which stores the map in the field.
        shadowOf(Looper.getMainLooper()).idle();
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    private LocationChooserActivity chooserFromTheReleveForm() {
        Sites site = new Sites();
        site.setCodSite("S1");
        site.setDelimitation(OUTLINE);
        // The relevé's point below (33.05, -6.95) lies inside this site's outline.
        db.siteDao().insert(site);
        Missions mission = new Missions(null, "S1", "");
        // The row id returned by insert becomes the mission's id.
        mission.setIdMission(db.missionDao().insert(mission).intValue());
        MissionVo missionVo = new MissionVo(mission);
        missionVo.sites = Collections.singletonList(site);
        Releves r = new Releves();
        r.setIdRel(1);
        r.setCodRel("R.1");
        r.setCodRelEditer("R.1");
        r.setPoint(1);
        r.setLatitude(33.05);
        r.setLongitude(-6.95);
        r.setPrecision(12);
        AppPreferencesHelper pref = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO");
        pref.setMissionVo(missionVo);
        pref.setRelevesVo(new ReleveVo(r));
        // In "EDIT" mode the form loads the stored relevé, including its precision of 12.
        pref.setEditAction("EDIT");
        form = Robolectric.buildActivity(ReleveFromActivity.class).setup().get();
        form.findViewById(R.id.locationRefreshButton).performClick();
        // Picking the second entry of the refresh dialog makes the form start
        // LocationChooserActivity for a result.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        toChooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // The relevé's precision is passed to the chooser as its ACCURACY extra.
        assertEquals(12.0, toChooser.getDoubleExtra(LocationChooserActivity.ACCURACY, 0), 0);
        return Robolectric.buildActivity(LocationChooserActivity.class, toChooser).setup().get();
    }

    @Test
    public void aPointChosenInsideTheSiteOutlineByDraggingTheMapGoesBackToTheForm() {
        LocationChooserActivity chooser = chooserFromTheReleveForm();
        // Centres the map on (33.02, -6.98) at zoom 16, inside the outline, before dragging it.
        mapOf(chooser).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.02, -6.98), 16));
        View mapView = ((SupportMapFragment) chooser.getSupportFragmentManager().findFragmentById(R.id.map)).getView();
        drag(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f, 100);
        chooser.onOptionsItemSelected(new RoboMenuItem(R.id.save_location));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(33.02, result.getDoubleExtra(LocationChooserActivity.LATITUDE, 0), 1e-9);
        // At zoom 16 the world is 256·2^16 = 16 777 216 px wide for 360°, so a 100 px drag to the
        // right moves the centre 36000 / 16777216 ≈ 0.0021458° west. The result is about
        // -6.9821458, and the latitude is unchanged.
        assertEquals(-6.98 - 100 * 360 / (256 * Math.pow(2, 16)), result.getDoubleExtra(LocationChooserActivity.LONGITUDE, 0), 1e-9);
        // The form shows the returned latitude as String.valueOf of the double, and the accuracy
        // rounded up to a whole number.
        shadowOf(form).receiveResult(toChooser, Activity.RESULT_OK, result);
        assertEquals(String.valueOf(result.getDoubleExtra(LocationChooserActivity.LATITUDE, 0)), text(form, R.id.latitude));
        assertEquals(String.valueOf((int) Math.ceil(result.getDoubleExtra(LocationChooserActivity.ACCURACY, 0))), text(form, R.id.accuracy));
    }

    @Test
    public void aPointOutsideTheOutlineIsKeptOnlyOnceConfirmed() {
        LocationChooserActivity chooser = chooserFromTheReleveForm();
        // Latitude 33.5 is north of the outline's 33.1, so saving asks for confirmation instead of
        // finishing.
        mapOf(chooser).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.5, -6.98), 16));
        chooser.onOptionsItemSelected(new RoboMenuItem(R.id.save_location));
        assertFalse(chooser.isFinishing());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chooser.getString(R.string.message_point_outside_polygon), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
        assertEquals(33.5, shadowOf(chooser).getResultIntent().getDoubleExtra(LocationChooserActivity.LATITUDE, 0), 1e-9);
    }

    private void tap(View mapView, float x, float y) {
        // A tap is a drag of zero length.
        drag(mapView, x, y, 0);
    }

    /**
     * Sends down, move and up 10 ms apart along the same row, then idles so the map handles the
     * gesture.
     */
    private void drag(View mapView, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOutlineDrawnOnSiteMapComesBackAsSiteDelimJson() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SiteMap.class)
                .putExtra(SiteMap.LATITUDE, 33.05).putExtra(SiteMap.LONGITUDE, -6.95).putExtra(SiteMap.DELIMITATION, "");
        SiteMap siteMap = Robolectric.buildActivity(SiteMap.class, start).setup().get();
        View mapView = ((SupportMapFragment) siteMap.getSupportFragmentManager().findFragmentById(R.id.map)).getView();
        mapOf(siteMap);
        int w = mapView.getWidth(), h = mapView.getHeight();
        // Taps the corners of the middle half of the view: top-left, top-right, bottom-right,
        // bottom-left.
        tap(mapView, w / 4f, h / 4f);
        tap(mapView, 3 * w / 4f, h / 4f);
        tap(mapView, 3 * w / 4f, 3 * h / 4f);
        tap(mapView, w / 4f, 3 * h / 4f);
        // delete_Marker removes the last tap, which leaves three points. The first is top-left and
        // the third is bottom-right.
        siteMap.onOptionsItemSelected(new RoboMenuItem(R.id.delete_Marker));
        siteMap.onOptionsItemSelected(new RoboMenuItem(R.id.save_location));
        assertTrue(siteMap.isFinishing());
        Intent result = shadowOf(siteMap).getResultIntent();
        SiteDelim delim = new Moshi.Builder().build().adapter(SiteDelim.class).fromJson(result.getStringExtra(SiteMap.DELIMITATION));
        assertEquals(3, delim.getPoints().size());
        LatLng first = delim.getPoints().get(0), third = delim.getPoints().get(2);
        assertTrue(first.latitude > third.latitude && first.longitude < third.longitude);
        // The south-west latitude comes from the lowest point and the north-east longitude from
        // the easternmost. Both are the third point here, and the centre latitude is the midpoint
        // of the first and third.
        assertEquals(third.latitude, delim.getSouthWest().latitude, 1e-9);
        assertEquals(third.longitude, delim.getNorthEast().longitude, 1e-9);
        assertEquals((first.latitude + third.latitude) / 2, delim.getCenter().latitude, 1e-9);
        assertEquals(delim.getCenter().latitude, result.getDoubleExtra(SiteMap.LATITUDE, 0), 1e-9);
    }

    @Test
    public void anOutlineUndoneTapByTapSavesNoPoints() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SiteMap.class)
                .putExtra(SiteMap.LATITUDE, 33.05).putExtra(SiteMap.LONGITUDE, -6.95).putExtra(SiteMap.DELIMITATION, "");
        SiteMap siteMap = Robolectric.buildActivity(SiteMap.class, start).setup().get();
        mapOf(siteMap);
        siteMap.onMapClick(new LatLng(33.0, -7.0));
        siteMap.onMapClick(new LatLng(33.1, -6.9));
        siteMap.onMapClick(new LatLng(33.0, -6.9));
        // Three deletions undo all three clicks, so the outline has no points, yet the returned
        // LATITUDE still equals the centre written in the JSON.
        for (int i = 0; i < 3; i++) siteMap.onOptionsItemSelected(new RoboMenuItem(R.id.delete_Marker));
        siteMap.onOptionsItemSelected(new RoboMenuItem(R.id.save_location));
        Intent result = shadowOf(siteMap).getResultIntent();
        SiteDelim delim = new Moshi.Builder().build().adapter(SiteDelim.class).fromJson(result.getStringExtra(SiteMap.DELIMITATION));
        assertEquals(0, delim.getPoints().size());
        assertEquals(result.getDoubleExtra(SiteMap.LATITUDE, 0), delim.getCenter().latitude, 1e-9);
    }

    @Test
    public void aRotatedSiteMapKeepsItsSiteMarkerAndTheMarkersAdded() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SiteMap.class)
                .putExtra(SiteMap.LATITUDE, 33.05).putExtra(SiteMap.LONGITUDE, -6.95).putExtra(SiteMap.DELIMITATION, "");
        ActivityController<SiteMap> siteMap = Robolectric.buildActivity(SiteMap.class, start).setup();
        mapOf(siteMap.get());
        siteMap.get().onMapClick(new LatLng(33.0, -7.0));
        siteMap.get().onMapClick(new LatLng(33.1, -6.9));
        // Recreating the activity, as on rotation, must keep both clicked points. The map is
        // fetched again because the old one belonged to the destroyed instance.
        siteMap.recreate();
        mapOf(siteMap.get());
        siteMap.get().onOptionsItemSelected(new RoboMenuItem(R.id.save_location));
        Intent result = shadowOf(siteMap.get()).getResultIntent();
        assertEquals(33.05, result.getDoubleExtra(SiteMap.LATITUDE, 0), 1e-9);
        SiteDelim delim = new Moshi.Builder().build().adapter(SiteDelim.class).fromJson(result.getStringExtra(SiteMap.DELIMITATION));
        assertEquals(2, delim.getPoints().size());
        assertEquals(33.1, delim.getPoints().get(1).latitude, 1e-9);
    }

    @Test
    public void aSitesSheetShowsItsOutlineCornersAndCentre() {
        Sites site = new Sites();
        site.setCodSite("S1");
        site.setNom("Lagune");
        // Only the corners and the centre are given. The sheet converts them, so -7.0 shows as
        // -7°0'0.00", 33.1 as 33°6'0.00" (0.1° = 6') and -6.95 as -6°57'0.00" (0.95° = 57').
        site.setDelimitation("{\"southWest\":{\"latitude\":33.0,\"longitude\":-7.0},"
                + "\"northEast\":{\"latitude\":33.1,\"longitude\":-6.9},\"center\":{\"latitude\":33.05,\"longitude\":-6.95}}");
        site.setZmax(120.0);
        site.setLocalTxt("Près du pont");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SiteInfoActivity.class).putExtra(SiteInfoActivity.SITE_OBJECT, site);
        SiteInfoActivity sheet = Robolectric.buildActivity(SiteInfoActivity.class, start).setup().get();
        assertEquals("S1 | Lagune", text(sheet, R.id.toolbar_title));
        assertEquals("-7°0'0.00\"", text(sheet, R.id.infoTxtXMin));
        assertEquals("33°6'0.00\"", text(sheet, R.id.infoTxtYMax));
        assertEquals("-6°57'0.00\"", text(sheet, R.id.infoTxtXMoy));
        assertEquals("120.0", text(sheet, R.id.infoTxtZMax));
        // Zmin is never set, so it shows as 0.0.
        assertEquals("0.0", text(sheet, R.id.infoTxtZMin));
        assertEquals("Près du pont", text(sheet, R.id.infoTexteLocalisation));

        // An outline that fails to parse leaves the site's own values, here and in the mission info.
        site.setDelimitation("{\"southWest\":");
        site.setXmin("-7.5");
        start.putExtra(SiteInfoActivity.SITE_OBJECT, site);
        assertEquals("-7.5", text(Robolectric.buildActivity(SiteInfoActivity.class, start).setup().get(), R.id.infoTxtXMin));
        MissionVo missionVo = new MissionVo(new Missions(null, "S1", ""));
        missionVo.sites = Collections.singletonList(site);
        new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO").setMissionVo(missionVo);
        assertEquals("-7.5", text(Robolectric.buildActivity(MissionInfoActivity2.class).setup().get(), R.id.txtXMin));
    }

    /**
     * Reads the current text of a TextView by id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
