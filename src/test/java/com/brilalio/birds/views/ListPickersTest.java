/*
 * Checks the single-choice list screens backed by parameter tables. Each one is filled with two
 * rows in a reset database and opened through Robolectric. Tapping a row must finish with
 * RESULT_OK and return that row as the serializable "RESULT_CODE" extra. Choices already stored in
 * the observation or relevé prefs must show as a row with the accent colour. Empty or missing
 * stored choices must not break the lists.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.*;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.views.observation.*;
import com.brilalio.birds.views.releve.HabitatsActivityOld;
import com.brilalio.birds.views.site.TypesiteActivity;
import com.brilalio.birds.views.widget.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ListPickersTest {
    private AppDatabase db;
    private AppPreferencesHelper pref;

    @Before
    public void freshDatabase() throws Exception {
        // Resetting the static INSTANCE gives each case a new database, so every table holds
        // exactly the two rows inserted below.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        pref = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO");
        // Row i gets code i, or a prefix plus i, and a label ending in i. The second row's label
        // is therefore "comp2", "dist2" and so on, and its code ends in 2.
        for (int i = 1; i <= 2; i++) {
            Comportement c = new Comportement(); c.setCodComp(i); c.setComportement("comp" + i); db.comportmentDao().insert(c);
            Distance d = new Distance(); d.setCodDist(i); d.setDistance("dist" + i); db.distanceDao().insert(d);
            Qualiterelve q = new Qualiterelve(); q.setIdQualRel(i); q.setQualite("qual" + i); db.qualiterelevDao().insert(q);
            Directionvol dv = new Directionvol(); dv.setCodDirVol("V" + i); dv.setDirectionVol("vol" + i); db.directionVolDao().insert(dv);
            Directionvent dw = new Directionvent(); dw.setCodDirVent("W" + i); dw.setDirectionVent("vent" + i); db.directionVentDao().insert(dw);
            Typesite t = new Typesite(); t.setCodType("T" + i); t.setNomType("type" + i); db.typesiteDao().insert(t);
            Habitats h = new Habitats(); h.setCodHab("H" + i); h.setTypeHab("hab" + i); db.habitatDao().insert(h);
        }
    }

    private ListActivity open(Class<? extends ListActivity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Asks the adapter for a row view directly with no convertView, so no layout pass is needed to
     * read its label.
     */
    private String row(ListActivity a, int position) {
        ListView lv = a.getListView();
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.txtListItem)).getText().toString();
    }

    /**
     * The row's background is expected to be a plain ColorDrawable; the cast fails if it is not.
     */
    private int rowColour(ListActivity a, int position) {
        ListView lv = a.getListView();
        return ((ColorDrawable) lv.getAdapter().getView(position, null, lv).findViewById(R.id.txtListItem).getBackground()).getColor();
    }

    /**
     * Checks that the list has two rows and that the second one has the expected label. It then
     * clicks position 1 with id 1 and returns whatever object the screen sent back.
     */
    private Serializable pick(Class<? extends ListActivity> screen, String secondRow) {
        ListActivity a = open(screen);
        assertEquals(2, a.getListView().getAdapter().getCount());
        assertEquals(secondRow, row(a, 1));
        a.getListView().performItemClick(null, 1, 1);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getSerializableExtra("RESULT_CODE");
    }

    @Test
    public void eachListPickerReturnsTheTappedRow() {
        assertEquals(2, ((Comportement) pick(ComportementActivity.class, "comp2")).getCodComp().intValue());
        assertEquals(2, ((Distance) pick(DistanceActivity.class, "dist2")).getCodDist().intValue());
        assertEquals(2, ((Qualiterelve) pick(QualiteActivity.class, "qual2")).getIdQualRel().intValue());
        // QualiteActivity and QualitereleveActivity both list Qualiterelve rows, so both must
        // return the second one.
        assertEquals(2, ((Qualiterelve) pick(QualitereleveActivity.class, "qual2")).getIdQualRel().intValue());
        assertEquals("V2", ((Directionvol) pick(VolActivity.class, "vol2")).getCodDirVol());
        assertEquals("W2", ((Directionvent) pick(VentActivity.class, "vent2")).getCodDirVent());
        assertEquals("T2", ((Typesite) pick(TypesiteActivity.class, "type2")).getCodType());
        assertEquals("H2", ((Habitats) pick(HabitatsActivityOld.class, "hab2")).getCodHab());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.liste_des_qualite_releve),
                open(QualiteActivity.class).getTitle().toString());
    }

    @Test
    public void theChoiceStoredByTheFormIsMarked() {
        // A row is marked when it matches the first element of the matching stored list. Rows that
        // do not match keep a different background.
        int accent = RuntimeEnvironment.getApplication().getColor(R.color.colorAccent);
        ObservationVo obsVo = new ObservationVo(new Observations());
        // subList(1, 2) stores V2, the second direction, so row 1 of VolActivity is marked and row
        // 0 is not.
        obsVo.directionvols = db.directionVolDao().getAll().subList(1, 2);
        obsVo.distances = db.distanceDao().getAll().subList(0, 1);
        pref.setObservationVo(obsVo);
        ListActivity vol = open(VolActivity.class);
        assertEquals(accent, rowColour(vol, 1));
        assertTrue(rowColour(vol, 0) != accent);
        assertEquals(accent, rowColour(open(DistanceActivity.class), 0));

        ReleveVo rlvVo = new ReleveVo(new Releves());
        // The relevé prefs drive VentActivity and HabitatsActivityOld, here marking the second
        // wind direction and the first habitat.
        rlvVo.directionvents = db.directionVentDao().getAll().subList(1, 2);
        rlvVo.habitats = Collections.singletonList(db.habitatDao().getAll().get(0));
        pref.setRelevesVo(rlvVo);
        assertEquals(accent, rowColour(open(VentActivity.class), 1));
        assertEquals(accent, rowColour(open(HabitatsActivityOld.class), 0));

        // A stored list that is there but empty marks no row.
        obsVo.comportement = Collections.emptyList();
        obsVo.distances = Collections.emptyList();
        pref.setObservationVo(obsVo);
        rlvVo.habitats = Collections.emptyList();
        pref.setRelevesVo(rlvVo);
        // These screens only need to open and list both rows with the empty stored lists.
        assertEquals(2, open(ComportementActivity.class).getListView().getAdapter().getCount());
        assertEquals(2, open(DistanceActivity.class).getListView().getAdapter().getCount());
        assertEquals(2, open(HabitatsActivityOld.class).getListView().getAdapter().getCount());

        // A stored observation and relevé with no choice yet mark no row.
        obsVo.qualiterelves = Collections.emptyList();
        obsVo.directionvols = Collections.emptyList();
        pref.setObservationVo(obsVo);
        rlvVo.directionvents = Collections.emptyList();
        pref.setRelevesVo(rlvVo);
        assertTrue(rowColour(open(QualiteActivity.class), 0) != accent);
        assertTrue(rowColour(open(VolActivity.class), 1) != accent);
        assertTrue(rowColour(open(VentActivity.class), 1) != accent);

        // A relevé open with no observation in the prefs yet.
        pref.setObservationVo(null);
        // With no observation in the prefs, the relevé quality list still loads both rows.
        assertEquals(2, open(QualitereleveActivity.class).getListView().getAdapter().getCount());
    }
}
