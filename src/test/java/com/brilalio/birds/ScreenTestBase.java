/*
 * Base class for the Robolectric screen tests. Once per class it starts a BirdServer on a free
 * port and points RestApiManager.BASE_URL at it, so sign-in and sync go over loopback. Before each
 * test it resets the database singleton and opens the "ORNITHO" preferences. Its static helpers
 * act on screens as a user would: typing into fields, choosing menu items, tapping list rows with
 * touch events, confirming dialogs, and following started intents from one activity to the next.
 * Most helpers idle the main looper so that work posted there has run before views are read.
 */
package com.brilalio.birds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.network.Service;
import com.brilalio.birds.recycler.ContextMenuRecyclerView;
import com.brilalio.birds.views.mission.MissionActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import birdserver.BirdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the screens under Robolectric against the stand-in server, on a fresh database each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected static BirdServer server;
    protected static Service api;
    protected AppDatabase db;
    protected AppPreferencesHelper pref;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, which getPort reports back.
        server = new BirdServer(0);
        // Assigned before RestApiManager is constructed on the next line, so both the app screens
        // and this api client reach this server.
        RestApiManager.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        api = new RestApiManager().getService();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshApp() throws Exception {
        // Clears the static singleton so getDatabase builds a database for this test's new
        // application instead of returning the previous test's instance.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        pref = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO");
    }

    /** Idles the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 seconds. Each round idles the looper, checks the condition, then
        // sleeps 10 ms so HTTP work on other threads can progress; a condition that already holds
        // returns after one idle.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out");
            Thread.sleep(10);
        }
    }

    /** Signs in as the seeded observer on the login screen and opens the mission list it starts. */
    protected ActivityController<MissionActivity> signIn() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txtObsemail, "obs@birds.test");
        type(login, R.id.txtObsPassword, "obs12345");
        login.seConnecter(null);
        // The login answer comes back asynchronously, so the next activity is only started once
        // waitFor has pumped the looper.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Returns the controller, not the activity, so callers can pause and resume the mission
        // list.
        return Robolectric.buildActivity(MissionActivity.class, next(login, MissionActivity.class)).setup();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent of the screen the activity started last, checked against the expected class. */
    protected static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // started screen; if nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup runs the create, start and resume steps, so the activity comes back fully shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the picker the caller started for a result; hand its answer back with giveBack. */
    protected static ShadowActivity.IntentForResult picker(Activity caller) {
        // Like next, this consumes the request, so a second call returns the request after it.
        return shadowOf(caller).getNextStartedActivityForResult();
    }

    protected static void giveBack(Activity caller, ShadowActivity.IntentForResult request, Activity picker) {
        // The picker must already have called finish, which is when its result code and result
        // intent are set.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    protected static boolean menu(Activity activity, int id) {
        // The item carries only an id, which is what the activity's onOptionsItemSelected switches
        // on.
        return activity.onOptionsItemSelected(new RoboMenuItem(id));
    }

    protected static boolean contextMenu(Activity activity, int id, final int position) {
        return activity.onContextItemSelected(new RoboMenuItem(id) {
            @Override
            public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
                // Supplies the row position that a long press would normally attach to the context
                // menu item.
                return new ContextMenuRecyclerView.RecyclerViewContextMenuInfo(position);
            }
        });
    }

    /** Taps a row of a list the way a finger does, through the list's touch listener. */
    protected static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // Aims at the centre of the row: for a row at left 0 with width 360, x is 180.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart reach the list's touch listener as a tap;
        // the idle afterwards runs whatever the tap posted.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown; android.R.id.message is the message view of
        // an AlertDialog.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void confirmDialog() {
        // button1 is the positive button. A dialog must have been shown, or getLatestDialog
        // returns null and this throws.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the screen's navigation drawer. */
    protected static void drawer(Activity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Idles the looper so the screen or work the menu item starts has run before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
