/*
 * Robolectric tests for the relevé screens: the list, the entry form with its location, habitat
 * and camera flows, and the info screen. Each test gets its own database by clearing
 * `AppDatabase`'s static instance, uses preferences named "ORNITHO", and starts with location,
 * storage and camera permissions granted. Each test also starts with a current observer and a
 * mission whose window runs from a day before now to a day after, with one site S1. Tests act
 * through clicks, menu items, dialogs and activity results, then read rows back through the DAOs.
 * In the assertions, sync state 1 is a synced row, 2 a synced row edited afterwards, and -1 a
 * deleted synced row that is kept rather than removed.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.birds.CoordinateDialog;
import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Vitessevent;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.utils.FileUtil;
import com.brilalio.birds.views.releve.HabitatsActivity;
import com.brilalio.birds.views.releve.ReleveFromActivity;
import com.brilalio.birds.views.releve.ReleveInfoActivity;
import com.brilalio.birds.views.releve.RelevesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RelevesTest {
    private AppDatabase db;
    private AppPreferencesHelper pref;
    private Missions mission;

    @Before
    public void missionWithItsSite() throws Exception {
        // Setting the static `INSTANCE` to null makes `getDatabase` build a new database for this
        // test's application instead of reusing the one from an earlier test.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        pref = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO");
        // Granting permissions up front lets the form start its location request and the camera
        // without a prompt; one test denies location later to check the fallback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Sites site = new Sites();
        site.setCodSite("S1");
        site.setNom("Lagune");
        db.siteDao().insert(site);
        Vitessevent v = new Vitessevent(); v.setCodVit(1); v.setVitesse("Calme"); db.ventvitesseDao().insert(v);
        Directionvent d = new Directionvent(); d.setCodDirVent("N"); d.setDirectionVent("Nord"); db.directionVentDao().insert(d);
        Observateurs obs = new Observateurs();
        obs.setIdObs(1);
        db.observateurDao().insert(obs);
        // The current observer's id 1 matches the mission's observer id set below.
        pref.setCurrentObs(obs);
        mission = new Missions(null, "S1", "");
        mission.setIdObs(1);
        mission.setSerial("M-1");
        // 86400000 ms is 24 hours, so the mission runs from a day before now to a day after, and
        // any relevé dated now falls inside it.
        mission.setDateDebut(new Date(System.currentTimeMillis() - 86400000L));
        mission.setDateFin(new Date(System.currentTimeMillis() + 86400000L));
        mission.setIdMission(db.missionDao().insert(mission).intValue());
        MissionVo missionVo = new MissionVo(mission);
        missionVo.sites = Collections.singletonList(site);
        pref.setMissionVo(missionVo);
    }

    /**
     * Checks that the last started activity is the form, then builds the form from that intent so
     * it gets whatever extras the list put on it.
     */
    private ReleveFromActivity openForm(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ReleveFromActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReleveFromActivity.class, next).setup().get();
    }

    /**
     * Same steps as the layout helper in the observation tests: drain the looper, then measure and
     * lay out at 480×800 so rows exist as child views.
     */
    private RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void addARelevesWithATypedPositionAndAHabitatAndFindItListed() {
        ActivityController<RelevesActivity> list = Robolectric.buildActivity(RelevesActivity.class).setup();
        ReleveFromActivity form = openForm(list.get());
        // Draining the looper runs the work the form posted during setup before the location
        // controls are used.
        shadowOf(Looper.getMainLooper()).idle();

        form.findViewById(R.id.locationRefreshButton).performClick();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the location choices opens the dialog for typing coordinates.
        choices.getListView().performItemClick(null, 2, 2);
        CoordinateDialog typed = (CoordinateDialog) ShadowDialog.getLatestDialog();
        // An empty latitude is refused: the dialog stays open, and only the valid pair 33.5 and
        // -7.25 closes it.
        typed.latitude.setText("");
        typed.yes.performClick();
        assertTrue(typed.isShowing());
        typed.latitude.setText("33.5");
        typed.longitude.setText("-7.25");
        typed.yes.performClick();

        Habitats habitat = new Habitats();
        habitat.setCodHab("H1");
        habitat.setTypeHab("Roselière");
        db.habitatDao().insert(habitat);
        form.findViewById(R.id.txtRelevType_Hab).performClick();
        assertEquals(HabitatsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The habitat result is delivered for an intent aimed at `HabitatsActivity`, carrying the
        // habitat under its `RESULT_CODE`.
        shadowOf(form).receiveResult(new Intent(form, HabitatsActivity.class), Activity.RESULT_OK,
                new Intent().putExtra(HabitatsActivity.RESULT_CODE, habitat));
        ((EditText) form.findViewById(R.id.txtRelevTemperature)).setText("21.5");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(form.isFinishing());

        list.pause().resume();
        RecyclerView rv = list(list.get(), R.id.releve_recycler);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The list shows the site code and point number ("S1.1"), while the stored code has the
        // mission id in front, e.g. "<idMission>.S1.1", as the last two asserts check.
        assertEquals("S1.1", ((TextView) rv.getChildAt(0).findViewById(R.id.txtCodeRelevRecycl)).getText().toString());
        Releves saved = db.relevesDao().getAll().get(0);
        assertEquals(33.5, saved.getLatitude(), 0);
        assertEquals(-7.25, saved.getLongitude(), 0);
        // Typed coordinates are saved with precision 0, and the mission's serial "M-1" goes into
        // the relevé's data field.
        assertEquals(0, saved.getPrecision().intValue());
        assertEquals("H1", saved.getCodHab());
        assertEquals(21.5, saved.getTemperature(), 0);
        assertEquals("M-1", saved.getData());
        assertTrue(saved.getCodRel().startsWith(mission.getIdMission() + "."));
        assertTrue(saved.getCodRel().endsWith(".S1.1"));
    }

    /**
     * Inserts a relevé of the fixture mission with the given point, start and end times and sync
     * state, and writes the new row id back onto the object it returns.
     */
    private Releves releve(int point, String heureD, String heureF, int synch) {
        Releves r = new Releves();
        r.setIdMission(mission.getIdMission());
        r.setCodRel("R." + point);
        r.setPoint(point);
        r.setDateR(new Date());
        r.setHeureD(heureD);
        r.setHeureF(heureF);
        r.setSynch(synch);
        r.setIdRel(db.relevesDao().insert(r).intValue());
        return r;
    }

    /**
     * A long click on a row opens a list dialog; in these tests item 0 opens the form to edit and
     * item 1 opens the info screen.
     */
    private void contextMenu(Activity a, int row, int item) {
        list(a, R.id.releve_recycler).getChildAt(row).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        menu.getListView().performItemClick(null, item, item);
    }

    @Test
    public void editThenDeleteARelevesFromItsContextMenu() {
        releve(1, "08:00", "09:00", 1);
        ActivityController<RelevesActivity> list = Robolectric.buildActivity(RelevesActivity.class).setup();
        contextMenu(list.get(), 0, 0);
        ReleveFromActivity form = openForm(list.get());
        ((EditText) form.findViewById(R.id.txtRelevNote)).setText("brume");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        Releves edited = db.relevesDao().getAll().get(0);
        assertEquals("brume", edited.getNote());
        // Editing a synced relevé (state 1) stores state 2 along with the new note.
        assertEquals(2, edited.getSynch());

        list.pause().resume();
        contextMenu(list.get(), 0, 0);
        form = openForm(list.get());
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_Delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        // Deleting the synced relevé keeps its row with state -1, and the list then shows no rows,
        // so rows marked deleted are not listed.
        assertEquals(-1, db.relevesDao().getAll().get(0).getSynch());
        list.pause().resume();
        assertEquals(0, list(list.get(), R.id.releve_recycler).getAdapter().getItemCount());
    }

    @Test
    public void theLocationSearchEndsWithTheFormAndLeavesTypingOpenWithoutPermission() {
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        ActivityController<ReleveFromActivity> form = Robolectric.buildActivity(ReleveFromActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // Opening the form registers one GPS location request; going back and destroying the form
        // must remove it, leaving 0.
        assertEquals(1, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());
        form.get().onBackPressed();
        form.pause().stop().destroy();
        assertEquals(0, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());

        // With both providers off, the form asks about location settings. The negative button
        // leaves the manual refresh button visible; the positive one opens settings.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        list.AjouterReleve(null);
        ReleveFromActivity off = openForm(list);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, off.findViewById(R.id.locationRefreshButton).getVisibility());
        list.AjouterReleve(null);
        ReleveFromActivity settings = openForm(list);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Returning from settings with GPS now enabled makes the form request GPS updates again,
        // giving one registered request.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(1, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());

        // Without location permission, the form opens with the manual refresh button visible.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        list.AjouterReleve(null);
        assertEquals(View.VISIBLE, openForm(list).findViewById(R.id.locationRefreshButton).getVisibility());
    }

    @Test
    public void theListOpensAndClosesWithNoMissionStored() {
        // With no mission stored, the list still opens, and back finishes it.
        pref.setMissionVo(null);
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void anOpenReleveMustBeClosedBeforeAddingAnother() throws Exception {
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        openForm(list).onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        Thread.sleep(1000); // closed a second after it started
        list.AjouterReleve(null);
        // Adding while a relevé is still open starts no form and shows a dialog instead; its
        // current-time button is pressed before adding again, which then proceeds with the "ADD"
        // action.
        assertNull(shadowOf(list).getNextStartedActivity());
        AlertDialog open = ShadowAlertDialog.getLatestAlertDialog();
        open.findViewById(R.id.dialog_actual_heure_button).performClick();
        list.AjouterReleve(null);
        assertEquals("ADD", pref.getEditAction());
        openForm(list);
    }

    @Test
    public void temperatureAndHumidityKeepOnlyValuesWithinTheirLimits() {
        releve(1, "08:00", "09:00", 1);
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        list.AjouterReleve(null);
        ReleveFromActivity form = openForm(list);
        EditText temperature = form.findViewById(R.id.txtRelevTemperature);
        EditText humidity = form.findViewById(R.id.txtRelevHumidite);
        // Out-of-range input is cleared at once: 61 and -20.5 for temperature, -3 and 100.5 for
        // humidity. The values -5.25 and 99.5 stay and are saved.
        temperature.setText("61");
        assertEquals("", temperature.getText().toString());
        temperature.setText("-20.5");
        assertEquals("", temperature.getText().toString());
        temperature.setText("-5.25");
        humidity.setText("-3");
        assertEquals("", humidity.getText().toString());
        humidity.setText("100.5");
        assertEquals("", humidity.getText().toString());
        humidity.setText("99.5");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // The new row is found by the code shown on the form.
        Releves saved = db.relevesDao().getByCodeRel(((TextView) form.findViewById(R.id.txtRelevCode)).getText().toString());
        assertEquals(-5.25, saved.getTemperature(), 0);
        assertEquals(99.5, saved.getHumidite(), 0);
    }

    @Test
    public void aNewReleveKeepsTheHabitatOfTheMissionsLastOne() {
        Habitats habitat = new Habitats();
        habitat.setCodHab("H1");
        habitat.setTypeHab("Roselière");
        db.habitatDao().insert(habitat);
        // The mission's previous relevé has habitat H1, and a new relevé saved without picking one
        // gets H1 too.
        Releves last = releve(1, "08:00", "09:00", 1);
        last.setCodHab("H1");
        db.relevesDao().update(last);
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        list.AjouterReleve(null);
        ReleveFromActivity form = openForm(list);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals("H1", db.relevesDao().getByCodeRel(((TextView) form.findViewById(R.id.txtRelevCode)).getText().toString()).getCodHab());
    }

    /**
     * Inserts an observation of the given relevé and one image for it, both with the given sync
     * state; the image title is built from the new id, e.g. "obs3.jpg", and the id is returned.
     */
    private int observationWithImage(int idRel, int synch) {
        Observations o = new Observations();
        o.setIdRel(idRel);
        o.setSynch(synch);
        int id = db.observationsDao().insert(o).intValue();
        Images img = new Images();
        img.setEntite("OBSERVATION");
        img.setIdEntite(id);
        img.setTitle("obs" + id + ".jpg");
        img.setSynch(synch);
        db.imagesDao().insert(img);
        return id;
    }

    @Test
    public void deletingASyncedReleveMarksItsObservationsAndTheirImages() {
        Releves r = releve(1, "08:00", "09:00", 1);
        int fresh = observationWithImage(r.getIdRel(), 0);
        int synced = observationWithImage(r.getIdRel(), 1);
        ReleveVo vo = new ReleveVo(r);
        vo.habitats = Collections.emptyList();
        r.setCodRelEditer(r.getCodRel());
        pref.setRelevesVo(vo);
        pref.setEditAction("EDIT");
        ReleveFromActivity form = Robolectric.buildActivity(ReleveFromActivity.class).setup().get();
        // Two confirmations are answered in turn, each followed by draining the looper, before the
        // form finishes.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_Delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        assertEquals(-1, db.relevesDao().getAll().get(0).getSynch());
        // The never-synced observation (state 0) and its image are removed outright, while the
        // synced one and its image are kept with state -1.
        assertNull(db.observationsDao().getByIdObs(fresh));
        assertEquals(0, db.imagesDao().getByEntite("OBSERVATION", fresh).size());
        assertEquals(-1, db.observationsDao().getByIdObs(synced).getSynch());
        assertEquals(-1, db.imagesDao().getByEntite("OBSERVATION", synced).get(0).getSynch());
    }

    @Test
    public void theInfoScreenShowsTheReleveItWasOpenedOn() {
        Releves r = releve(1, "08:00", "09:00", 1);
        r.setAltitude(212.0);
        r.setPrecision(15);
        db.relevesDao().update(r);
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        contextMenu(list, 0, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReleveInfoActivity.class.getName(), next.getComponent().getClassName());
        ReleveInfoActivity info = Robolectric.buildActivity(ReleveInfoActivity.class, next).setup().get();
        // The altitude 212.0 is shown as "212.0", and the start time as stored, "08:00".
        assertEquals("212.0", ((TextView) info.findViewById(R.id.txtRelevAltitudeInfo)).getText().toString());
        assertEquals("08:00", ((TextView) info.findViewById(R.id.txtRelevHDInfo)).getText().toString());
    }

    @Test
    public void theSearchKeepsTheRelevesMatchingTheTypedTimeOrCode() {
        releve(1, "08:00", "09:00", 1);
        releve(2, "10:00", "11:00", 1);
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // "10:" matches only the start time of point 2, so a single row "S1.2" remains; the query
        // "S1.1" then brings point 1 back by its shown code.
        search.setQuery("10:", false);
        RecyclerView rv = list(list, R.id.releve_recycler);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("S1.2", ((TextView) rv.getChildAt(0).findViewById(R.id.txtCodeRelevRecycl)).getText().toString());
        search.setQuery("S1.1", false);
        rv = list(list, R.id.releve_recycler);
        assertEquals("S1.1", ((TextView) rv.getChildAt(0).findViewById(R.id.txtCodeRelevRecycl)).getText().toString());
    }

    @Test
    public void aPhotoTakenWhileAddingIsSavedUnderTheNewReleve() {
        RelevesActivity list = Robolectric.buildActivity(RelevesActivity.class).setup().get();
        ReleveFromActivity form = openForm(list);
        form.takePicture(null);
        // Item 0 of the photo choices launches the camera intent; its result carries a 4×4 bitmap
        // in the "data" extra.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        int idRel = db.relevesDao().getAll().get(0).getIdRel();
        Images photo = db.imagesDao().getByEntite("RELEVE", idRel).get(0);
        // After saving, the photo is stored under entity "RELEVE" with the new relevé's id, and
        // its title starts with "RELEVE_<idRel>_", e.g. "RELEVE_1_"; the file at the path
        // `FileUtil` builds from that title must exist.
        assertTrue(photo.getTitle().startsWith("RELEVE_" + idRel + "_"));
        assertTrue(new java.io.File(FileUtil.getFilePath(photo.getTitle())).exists());
    }
}
