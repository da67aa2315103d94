/*
 * Drives the species and habitat pickers under Robolectric against a Room database rebuilt for
 * each test, checking that filtering and tree opening change the visible rows and that the chosen
 * row comes back as the activity's result. Each test seeds rows through the DAOs and builds the
 * activity. It then calls laidOut before counting children, since RecyclerView only creates child
 * views during a layout pass. Rows are chosen by a touch gesture (tap) or performClick, and the
 * result is read from the shadow's result intent under each activity's RESULT_CODE extra.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.views.observation.EspecesActivity;
import com.brilalio.birds.views.releve.HabitatsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TreeAndSearchPickersTest {
    private AppDatabase db;

    @Before
    public void freshDatabase() throws Exception {
        // Clears the static singleton by reflection so getDatabase builds a new instance for this
        // test's application instead of returning one cached by an earlier test.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs pending main-looper work, such as adapter updates posted after a query, then lays the
     * list out at a fixed 480 by 800 pixels so that getChildCount counts the rows that fit; the
     * lists here are short, so that is every shown item.
     */
    private RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /**
     * Sends a down and an up event 10 ms apart at 5 pixels inside the row's top-left corner,
     * through the RecyclerView's dispatchTouchEvent, so a touch listener on the list sees the
     * gesture as a finger tap.
     */
    private void tap(RecyclerView rv, int row) {
        View child = laidOut(rv).getChildAt(row);
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The taxon code is derived from the id (id 3 gives "T3") and the English name is left empty,
     * so rows differ only by id and their scientific and French names.
     */
    private void bird(int id, String nomSc, String nomFr) {
        Oiseaux o = new Oiseaux();
        o.setIdSnat(id);
        o.setCodeTaxon("T" + id);
        o.setNomSc(nomSc);
        o.setNomFr(nomFr);
        o.setNomAng("");
        db.oiseauxDao().insert(o);
    }

    @Test
    public void speciesPickerFiltersAndReturnsTheTappedBird() {
        bird(1, "Ardea cinerea", "Héron cendré");
        bird(2, "Falco tinnunculus", "Faucon crécerelle");
        bird(3, "Ardea alba", "Grande aigrette");
        // Written to the "ORNITHO" preferences before the activity is built, so the value is in
        // place when the screen starts.
        new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO").setEditAction("ADD");
        EspecesActivity a = Robolectric.buildActivity(EspecesActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.especes_recycler);
        assertEquals(3, laidOut(rv).getChildCount());

        // The upper-case query matches only "Ardea alba", so the filter ignores case; "Ardea"
        // alone would leave two rows.
        a.onQueryTextChange("ALBA");
        assertEquals(1, laidOut(rv).getChildCount());
        tap(rv, 0);
        // Tapping the single filtered row finishes the picker with bird id 3 as its result,
        // although that bird was third in the unfiltered list.
        assertTrue(a.isFinishing());
        assertEquals(3, ((Oiseaux) shadowOf(a).getResultIntent().getSerializableExtra(EspecesActivity.RESULT_CODE)).getIdSnat().intValue());
    }

    /**
     * The type label is derived from the code, e.g. "B" gives "type B", which the search test
     * matches.
     */
    private void habitat(String cod, int niv, String cod1, String cod2) {
        Habitats h = new Habitats();
        h.setCodHab(cod);
        h.setTypeHab("type " + cod);
        h.setNiv(niv);
        h.setCod1(cod1);
        h.setCod2(cod2);
        db.habitatDao().insert(h);
    }

    @Test
    public void habitatTreeOpensLevelsAndReturnsTheSelectedOne() {
        // Two top-level habitats, A and B; A1 sits at level 2 and A11 at level 3, both with cod1
        // "A" and cod2 "1".
        habitat("A", 1, "A", null);
        habitat("A1", 2, "A", "1");
        habitat("A11", 3, "A", "1");
        habitat("B", 1, "B", null);
        HabitatsActivity a = Robolectric.buildActivity(HabitatsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // At first only the level-1 rows show: A and B.
        assertEquals(2, laidOut(rv).getChildCount());

        // Opening A inserts its level-2 child, giving A, A1, B.
        laidOut(rv).getChildAt(0).performClick();
        assertEquals(3, laidOut(rv).getChildCount());
        // Clicking row 1 (A1) opens level 3, giving A, A1, A11, B; saving then returns A1, the
        // last row clicked.
        laidOut(rv).getChildAt(1).performClick();
        assertEquals(4, laidOut(rv).getChildCount());
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(a.isFinishing());
        assertEquals("A1", ((Habitats) shadowOf(a).getResultIntent().getSerializableExtra(HabitatsActivity.RESULT_CODE)).getCodHab());
    }

    @Test
    public void habitatSearchKeepsTheMatchingTopLevel() {
        habitat("A", 1, "A", null);
        habitat("B", 1, "B", null);
        HabitatsActivity a = Robolectric.buildActivity(HabitatsActivity.class).setup().get();
        // Runs work posted during setup so the toolbar menu and its SearchView exist before the
        // query is set.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("type b", false);
        // setQuery with submit false takes only the text-change path; "type b" matches B's label
        // "type B" regardless of case, leaving one top-level row.
        RecyclerView rv = laidOut((RecyclerView) a.findViewById(R.id.rv_list));
        assertEquals(1, rv.getChildCount());
    }
}
