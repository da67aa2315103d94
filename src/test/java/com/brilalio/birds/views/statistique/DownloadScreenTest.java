/*
 * Base class for the report and map screen tests. It starts one BirdServer on a free port for the
 * whole class and points RestApiManager at it. Before each test it resets the database, signs in,
 * copies the server's reference lists and uploads a mission, a relevé and an observation in
 * parent-to-child order. Subclasses open a screen from the mission list's drawer with open, press
 * a button with click, answer its picker with pick, and read the outcome with downloaded, shows or
 * openPrompts. The Downloads shadow's static fields are the state the test thread shares with the
 * screen's download poller.
 */
package com.brilalio.birds.views.statistique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.network.Service;
import com.brilalio.birds.network.synch.MissionTo;
import com.brilalio.birds.network.synch.ObservationTo;
import com.brilalio.birds.views.kmz.KmzActivity;
import com.brilalio.birds.views.mission.MissionActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipInputStream;

import birdserver.BirdServer;

/**
 * The report and map screens against the stand-in server: a signed-in observer whose mission,
 * relevé and observation were uploaded before, and the DownloadManager request the screen makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadScreenTest.Downloads.class)
public abstract class DownloadScreenTest {
    /**
     * Static so one server serves every test of a subclass, from startServer to stopServer.
     */
    static BirdServer server;
    static Service api;
    AppDatabase db;
    AppPreferencesHelper pref;
    /**
     * Serial the server gave the uploaded mission; report tests expect it followed by ";S001;" in
     * the CSV.
     */
    String serial;

    /** Keeps the last request: under Robolectric the screens' poller drops it from the queue at once. */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        /**
         * Written by enqueue and read by downloaded, which polls until it is non-null.
         */
        static DownloadManager.Request last;
        /** Above 0: a query answers this many bytes of this many in, running for the first passes. */
        static long arrived;
        /**
         * Counted down by each query while arrived is set; volatile so the loop in openPrompts
         * sees decrements made by the screen's poller.
         */
        static volatile int passes;

        @Implementation
        protected long enqueue(DownloadManager.Request request) {
            last = request;
            return super.enqueue(request);
        }

        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            // With arrived at 0, which setup restores before every test, queries get Robolectric's
            // own shadow behaviour.
            if (arrived == 0) return super.query(query);
            MatrixCursor row = new MatrixCursor(new String[]{DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_STATUS});
            // Reports all bytes in on every pass, and passes is decremented before the comparison:
            // with passes 3 the first two queries say RUNNING, and the third and any later ones
            // say SUCCESSFUL.
            row.addRow(new Object[]{arrived, arrived, --passes > 0 ? DownloadManager.STATUS_RUNNING : DownloadManager.STATUS_SUCCESSFUL});
            return row;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take a free port, which getPort reports for BASE_URL.
        server = new BirdServer(0);
        RestApiManager.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        api = new RestApiManager().getService();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs in as the observer, loads the lists and uploads one mission the way the app does. */
    @Before
    public void uploadMission() throws Exception {
        // Resets the database singleton by reflection so each test starts from a database built
        // for this test's application.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        pref = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO");
        // Granted up front so screens can go straight to the download; ReportActivityTest denies
        // it again to test the refusal path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not reset these static fields between tests, so the last request and
        // the progress setting are cleared here.
        Downloads.last = null;
        Downloads.arrived = 0;
        String tk = signIn("obs@birds.test", "obs12345");
        // Copies the server's site types, regions, sites, birds and observers into the local
        // tables, so the screens and pickers show the same reference data the server holds.
        db.typesiteDao().insertAll(api.getListTypeSite(tk).execute().body().getData());
        db.regionsDao().insertAll(api.getListRegions(tk).execute().body().getData());
        db.siteDao().insertAll(api.getListSite(tk).execute().body().getData());
        db.oiseauxDao().insertAll(api.getListOiseaux(tk).execute().body().getData());
        db.observateurDao().insertAll(api.getListObservateurs(tk).execute().body().getData());

        // Owned by observer id 2, the id the sync queries below filter on.
        Missions m = new Missions(null, "S001", "Sortie");
        m.setIdObs(2);
        m.setDateDebut(new Date());
        m.setDateFin(new Date());
        // insert returns the new row id, which links the relevé to this mission; the relevé's id
        // links the observation the same way.
        int idMission = db.missionDao().insert(m).intValue();
        Releves r = new Releves();
        r.setIdMission(idMission);
        r.setCodRel("S001.1");
        r.setPoint(1);
        r.setDateR(new Date());
        // These come back in the relevés map as "-5.2,35.6", longitude first as KML orders
        // coordinates.
        r.setLatitude(35.6);
        r.setLongitude(-5.2);
        int idRel = db.relevesDao().insert(r).intValue();
        Observations o = new Observations();
        o.setIdRel(idRel);
        o.setIdSnat(1);
        o.setAbond(3);
        db.observationsDao().insert(o);

        // The steps of SynchData: each answer's serial goes down to the children sent next.
        for (MissionTo mt : db.missionDao().getUnsunsedMissionTo(2)) {
            ApiDataList<Missions> a = api.syncMission(tk, mt).execute().body();
            // Stores the mission's serial and synch flag, then copies the serial onto its relevés
            // before they are sent.
            db.missionDao().updateSynch(a.getSerial(), mt.mission.getIdMission(), a.getSynch());
            db.relevesDao().updateSynchMission(a.getSerial(), mt.mission.getIdMission());
        }
        // Must run after the mission loop, because the relevés sent here carry the mission serial
        // just written; observations likewise need the relevé serial written in this loop.
        for (Releves rel : db.relevesDao().getUnsunsed(2)) {
            ApiDataList<Releves> a = api.syncReleve(tk, rel).execute().body();
            db.relevesDao().updateSynch(a.getSerial(), rel.getIdRel(), a.getSynch());
            db.observationsDao().updateSynchReleve(a.getSerial(), rel.getIdRel());
        }
        // Observations go last, and setup fails if the server does not report success for one.
        for (ObservationTo ot : db.observationsDao().getUnsunsedMissionTo(2))
            assertTrue(api.syncObserervation(tk, ot).execute().body().isStatus());
        // Read back from the database rather than from the answer, which also checks that
        // updateSynch stored it.
        serial = db.missionDao().getById(idMission).getSerial();
    }

    /** Stores the observer and token as LoginActivity does. */
    String signIn(String email, String password) throws Exception {
        // The observer returned by login carries the token that later requests send.
        Observateurs me = api.login(email, password).execute().body().getObs();
        pref.setAccessToken(me.getToken());
        pref.setCurrentObs(me);
        return me.getToken();
    }

    /** Opens the screen through its item in the mission list's drawer. */
    static <T extends Activity> T open(Class<T> type) {
        // Builds a fresh mission list and picks nav_kmz for KmzActivity and nav_report for any
        // other type, so only those two screens can be opened this way.
        MissionActivity missions = Robolectric.buildActivity(MissionActivity.class).setup().get();
        missions.onNavigationItemSelected(new RoboMenuItem(type == KmzActivity.class ? R.id.nav_kmz : R.id.nav_report));
        Intent started = shadowOf(missions).getNextStartedActivity();
        // Checks the drawer started the expected class, then builds the screen from the very
        // intent the drawer sent, keeping its extras.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * Matches buttons by their exact label among the container's direct children only; no match
     * clicks nothing and a repeated label clicks each match.
     */
    static void click(Activity screen, String label) {
        ViewGroup buttons = (ViewGroup) screen.findViewById(R.id.LinearLayout);
        for (int i = 0; i < buttons.getChildCount(); i++)
            if (buttons.getChildAt(i) instanceof Button && ((Button) buttons.getChildAt(i)).getText().toString().equals(label))
                buttons.getChildAt(i).performClick();
    }

    /** Opens the picker the screen started, lets pick do its part, and hands its answer back. */
    static <T extends Activity> T pick(Activity screen, Class<T> type, Picking<T> pick) throws Exception {
        // Takes the next pending start-for-result, so it must follow the click that opens the
        // picker.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // The screen must start the picker with request code 1.
        assertEquals(1, started.requestCode);
        T picker = Robolectric.buildActivity(type, started.intent).setup().get();
        // Runs work the picker posted during setup before pick acts on it.
        shadowOf(Looper.getMainLooper()).idle();
        pick.on(picker);
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the screen; the tests then expect the
        // screen to request its download.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    interface Picking<T> {
        void on(T picker) throws Exception;
    }

    /**
     * Unlike TreeAndSearchPickersTest.tap this does not idle the main looper first, so callers
     * rely on pick having done so.
     */
    static void tap(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View child = list.getChildAt(row);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, child.getLeft() + 5, child.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, child.getLeft() + 5, child.getTop() + 5, 0));
    }

    /** Idles the main looper until the screen shows text (a Snackbar's), up to 15 s. */
    static boolean shows(Activity screen, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // Checks at least once, sleeping 10 ms between tries so work from other threads can reach
        // the main looper, and gives up after 15 s.
        for (long end = System.currentTimeMillis() + 15000; found.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring
            // case.
            screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    /** Lets the screen's poller pass over a download with all bytes in, then counts the open-file prompts. */
    static int openPrompts(int passes) throws Exception {
        // Each query now reports 1000 of 1000 bytes, and the first passes - 1 queries still say
        // RUNNING: the bytes are complete before the status is.
        Downloads.arrived = 1000;
        Downloads.passes = passes;
        // Waits, for at most 15 s, until the poller has made all the queries, then sleeps and
        // idles once more so that a prompt posted after the last query gets shown.
        for (long end = System.currentTimeMillis() + 15000; Downloads.passes > 0 && System.currentTimeMillis() < end; Thread.sleep(10))
            shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        int prompts = 0;
        // Counts every shown dialog whose message is exactly the open-file text, so a prompt shown
        // twice counts as two.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.findViewById(android.R.id.message) instanceof TextView
                    && ((TextView) d.findViewById(android.R.id.message)).getText().toString().equals("Ouvrir le fichier"))
                prompts++;
        return prompts;
    }

    /**
     * Waits for the screen's download request, checks it fetches the server's file into
     * Download/ under the file's name, and returns that file's text (a map's KML).
     */
    static String downloaded() throws Exception {
        // Polls up to 15 s for enqueue to record a request.
        long end = System.currentTimeMillis() + 15000;
        while (Downloads.last == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(Downloads.last);
        String name = request.getUri().getLastPathSegment();
        // The whole URI must equal BASE_URL followed by its last segment, so the file lies at the
        // server's root.
        assertEquals(Uri.parse(RestApiManager.BASE_URL + name), request.getUri());
        assertTrue(request.getDestination().getPath().endsWith("/Download/" + name));
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // Reads the file from the server itself rather than from the download destination.
        try (InputStream file = new URL(request.getUri().toString()).openStream()) {
            InputStream in = file;
            // A .kmz file is a zip archive, and only its first entry is read as the KML; other
            // files, such as the CSV reports, are read as they are.
            if (name.endsWith(".kmz")) {
                in = new ZipInputStream(file);
                ((ZipInputStream) in).getNextEntry();
            }
            for (int n; (n = in.read()) >= 0; ) text.write(n);
        }
        // Decoded as UTF-8 so that accented labels compare as written.
        return text.toString("UTF-8");
    }
}
