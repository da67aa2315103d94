/*
 * Drives the three count editors (positions, age-sex, reproduction indices) through Robolectric.
 * Each case seeds parameter rows in a freshly reset AppDatabase and stores an ObservationVo in the
 * "ORNITHO" preferences. It then opens the editor, types into the recycler rows and triggers save.
 * The saved ObservationVo is read back from the same preferences, so the editors and this class
 * share state only through the database and prefs.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.recycler.adapter.AgesexeAdapter;
import com.brilalio.birds.views.observation.AgesexeActivity;
import com.brilalio.birds.views.observation.PositionActivity;
import com.brilalio.birds.views.observation.ReprodidxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CountEditorsTest {
    private AppDatabase db;
    private AppPreferencesHelper pref;
    private ObservationVo obsVo;

    @Before
    public void freshDatabase() throws Exception {
        // Clears the static INSTANCE so that getDatabase builds a new database for each case, with
        // no rows left from the previous one.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        pref = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "ORNITHO");
        // As ObservationFromActivity stores it before opening an editor: abundance 5.
        obsVo = new ObservationVo(new Observations());
        obsVo.especesobs.setAbond(5);
    }

    /**
     * Idling the main looper runs posted adapter work. The fixed 480x800 measure and layout make
     * the RecyclerView create its visible rows, so getChildAt(position) matches the adapter
     * position while nothing is scrolled.
     */
    private View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.getChildAt(position);
    }

    private EditText count(RecyclerView rv, int position) {
        return row(rv, position).findViewById(R.id.txtPositionValue);
    }

    @Test
    public void positionsShowTheStoredCountsAndSaveTheTypedOnes() {
        for (String cod : new String[]{"V", "P", "S"}) {
            Position p = new Position();
            p.setCodPos(cod);
            p.setPosition("pos " + cod);
            db.positionDao().insert(p);
        }
        // A stored count of 2 for code "P", tied to the second position from getAll, which is why
        // row 1 shows "2" below.
        PositionobsVo stored = new PositionobsVo(new Positionobs("P", 2));
        stored.positions = Collections.singletonList(db.positionDao().getAll().get(1));
        obsVo.positionobsVo = Collections.singletonList(stored);
        pref.setObservationVo(obsVo);

        PositionActivity a = Robolectric.buildActivity(PositionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.position_recycler);
        assertEquals("2", count(rv, 1).getText().toString());
        count(rv, 0).setText("3");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(a.isFinishing());
        ObservationVo saved = pref.getObservationVo();
        // Only rows with a count are saved: "V" with the typed 3 and the stored "P". "S" has none
        // and is left out, and the entries follow row order.
        assertEquals(2, saved.positionobsVo.size());
        assertEquals("V", saved.positionobsVo.get(0).positionobs.getCodPos());
        assertEquals(3, saved.positionobsVo.get(0).positionobs.getEffectif().intValue());
    }

    @Test
    public void ageSexAboveTheAbundanceAsksThenReturnsTheSum() {
        for (int i = 1; i <= 2; i++) {
            Agesexe s = new Agesexe();
            s.setIdAgeSexe(i);
            s.setAgeSexe("age " + i);
            db.ageSexeDao().insert(s);
        }
        pref.setObservationVo(obsVo);
        AgesexeActivity a = Robolectric.buildActivity(AgesexeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.position_recycler);
        // 4 + 3 = 7 exceeds the stored abundance of 5, so the first save does not finish and asks
        // for confirmation instead.
        count(rv, 0).setText("4");
        count(rv, 1).setText("3");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertFalse(a.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        // After the positive button, the activity returns the summed count 7 and stores both
        // age-sex entries.
        assertEquals(7, shadowOf(a).getResultIntent().getIntExtra(AgesexeActivity.RESULT_CODE, 0));
        assertEquals(2, pref.getObservationVo().agesexeobsVo.size());
    }

    @Test
    public void ageSexTakesALongCountAndTypingDuringARefresh() {
        Agesexe s = new Agesexe();
        s.setIdAgeSexe(1);
        s.setAgeSexe("age 1");
        db.ageSexeDao().insert(s);
        pref.setObservationVo(obsVo);
        AgesexeActivity a = Robolectric.buildActivity(AgesexeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.position_recycler);
        EditText field = count(rv, 0);
        // Eleven digits are typed, but the adapter's static list keeps only the first nine,
        // 123456789.
        field.setText("12345678901");
        assertEquals(123456789, AgesexeAdapter.agesexeList.get(0).getEffectif());
        // The refresh is still pending when "4" is typed into the old field reference. Once laid
        // out again, the row is bound from the stored count, so it shows 123456789 and not 4.
        rv.getAdapter().notifyDataSetChanged();
        field.setText("4");
        assertEquals("123456789", count(rv, 0).getText().toString());
    }

    @Test
    public void reproductionKeepsCountsAndTickedOtherIndices() {
        // Each pair is a code and its dflt flag. R1 is the one default index, shown with a count
        // in reprod_recycler, while N1 and N2 appear as tick boxes in reprod_recyclerNoDflt.
        String[][] rows = {{"R1", "1"}, {"N1", "0"}, {"N2", "0"}};
        for (String[] r : rows) {
            Reprodidx x = new Reprodidx();
            x.setCodRepIdx(r[0]);
            x.setTypRepIdx("idx " + r[0]);
            x.setDflt(Integer.parseInt(r[1]));
            db.reprodidxDao().insert(x);
        }
        // A stored non-default index uses -1 as its count, which marks it as ticked rather than
        // counted.
        ReprodidxobsVo stored = new ReprodidxobsVo(new Reprodidxobs("N2", -1));
        stored.reprodidxes = db.reprodidxDao().getNoDflt().subList(0, 1);
        obsVo.reprodidxobsVo = Collections.singletonList(stored);
        pref.setObservationVo(obsVo);

        ReprodidxActivity a = Robolectric.buildActivity(ReprodidxActivity.class).setup().get();
        RecyclerView others = a.findViewById(R.id.reprod_recyclerNoDflt);
        assertEquals(View.VISIBLE, others.getVisibility());
        CheckBox n2 = row(others, 0).findViewById(R.id.checkBoxReprodidx);
        assertTrue(n2.isChecked());
        // Unticking N2 and ticking N1 swaps the stored choice. The count 2 then goes on the
        // default row.
        n2.setChecked(false);
        ((CheckBox) row(others, 1).findViewById(R.id.checkBoxReprodidx)).setChecked(true);
        count((RecyclerView) a.findViewById(R.id.reprod_recycler), 0).setText("2");
        // Hiding the other-indices list with showAutre does not drop its ticks, as the save below
        // shows.
        a.showAutre(null);
        assertEquals(View.INVISIBLE, others.getVisibility());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(a.isFinishing());
        ObservationVo saved = pref.getObservationVo();
        // The counted default row comes first with 2, then the ticked N1 with -1. The unticked N2
        // is gone.
        assertEquals(2, saved.reprodidxobsVo.size());
        assertEquals(2, saved.reprodidxobsVo.get(0).reprodidxobs.getEffectif().intValue());
        assertEquals("N1", saved.reprodidxobsVo.get(1).reprodidxobs.getCodRepIdx());
        assertEquals(-1, saved.reprodidxobsVo.get(1).reprodidxobs.getEffectif().intValue());
    }
}
