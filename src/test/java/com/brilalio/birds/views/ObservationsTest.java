/*
 * Robolectric UI tests that drive the observation screens of one relevé (the list, the entry form,
 * its pickers and the info screen) and then check the rows written through `db`. The `@Before`
 * method inserts a site, a mission, a relevé and parameter rows, and stores the mission and relevé
 * in `pref` before any screen is built. Tests that edit an observation store an `ObservationVo`
 * and the "EDIT" action in `pref` first. For the position and reproduction pickers, the tests
 * write the chosen rows into the `ObservationVo` held in `pref` and then return an empty result,
 * so the form is expected to pick them up from there. `db`, `pref` and helpers such as `tap`,
 * `type`, `menu` and `text` are inherited from `ScreenTestBase`.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.ScreenTestBase;
import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.views.observation.EspecesActivity;
import com.brilalio.birds.views.observation.ObservationActivity;
import com.brilalio.birds.views.observation.ObservationFromActivity;
import com.brilalio.birds.views.observation.ObservationInfoActivity;
import com.brilalio.birds.views.observation.PositionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class ObservationsTest extends ScreenTestBase {
    private Releves releve;
    /**
     * The species handed back by the species picker; its `idSnat` of 7 is the same id the helpers
     * set on their observations.
     */
    private Oiseaux heron;

    @Before
    public void releveOfAMission() {
        Sites site = new Sites();
        site.setCodSite("S1");
        site.setNom("Lagune");
        // Each DAO insert returns the new row id as a `Long`, and it is written back so `releve`
        // and the observations can point at the stored rows.
        site.setIdSite(10); // apart from the server's sites, which a sign-in loads
        db.siteDao().insert(site);
        Missions mission = new Missions(null, "S1", "");
        mission.setIdMission(db.missionDao().insert(mission).intValue());
        MissionVo missionVo = new MissionVo(mission);
        missionVo.sites = Collections.singletonList(site);
        pref.setMissionVo(missionVo);
        releve = new Releves();
        releve.setIdMission(mission.getIdMission());
        releve.setCodRel("R.1");
        releve.setPoint(1);
        releve.setDateR(new Date());
        releve.setHeureD("08:00");
        releve.setHeureF("08:00");
        releve.setSerial("REL-1");
        releve.setIdRel(db.relevesDao().insert(releve).intValue());
        // The screens read the current mission and relevé from `pref`, so both must be stored
        // before any activity is built.
        pref.setRelevesVo(new ReleveVo(releve));
        heron = new Oiseaux();
        heron.setIdSnat(7);
        heron.setNomSc("Ardea cinerea");
        heron.setNomFr("Héron cendré");
        db.oiseauxDao().insert(heron);
        // Two positions, V then P; the tests take `getAll().get(0)` as V, which relies on rows
        // coming back in insertion order.
        for (String cod : new String[]{"V", "P"}) {
            Position p = new Position();
            p.setCodPos(cod);
            p.setPosition("pos " + cod);
            db.positionDao().insert(p);
        }
        // Two reproduction indices, N then X; later `get(0)` is used as N and `get(1)` as X.
        for (String cod : new String[]{"N", "X"}) {
            Reprodidx r = new Reprodidx();
            r.setCodRepIdx(cod);
            r.setTypRepIdx("indice " + cod);
            db.reprodidxDao().insert(r);
        }
    }

    /**
     * Runs pending main-looper work first so the adapter is filled, then measures and lays the
     * view out at 480×800; without a layout pass the RecyclerView has no child views to read or
     * tap.
     */
    private RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /**
     * Answers the last activity started for result with `RESULT_OK` and `data`. Reusing that same
     * intent lets the result reach the request that asked for it; if nothing was started for
     * result, the lookup fails.
     */
    private void pickerReturns(Activity form, Intent data) {
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, data);
    }

    @Test
    public void addAnObservationWithSpeciesPositionsAndIndicesThenReadItsInfo() {
        // Building the list with no observations makes it start the form on its own; that started
        // intent is then used to open the form.
        ActivityController<ObservationActivity> list = Robolectric.buildActivity(ObservationActivity.class).setup();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        ObservationFromActivity form = Robolectric.buildActivity(ObservationFromActivity.class, next).setup().get();
        // The first request the form makes is the species picker, so the result carries `heron`
        // under `EspecesActivity.RESULT_CODE`.
        pickerReturns(form, new Intent().putExtra(EspecesActivity.RESULT_CODE, heron));
        form.abondancePlus(null);
        ((EditText) form.findViewById(R.id.txtObservAbondance)).setText("5");

        // The position picker's own screen is skipped here: one V row with a count of 3 is written
        // into `pref`, and an empty result is returned.
        form.showPositionDialog(null);
        ObservationVo edited = pref.getObservationVo();
        PositionobsVo flying = new PositionobsVo(new Positionobs("V", 3));
        flying.positions = Collections.singletonList(db.positionDao().getAll().get(0));
        edited.positionobsVo = Collections.singletonList(flying);
        pref.setObservationVo(edited);
        pickerReturns(form, new Intent());
        // A V (flying) position with a count above zero reveals the flight-height fields.
        assertEquals(View.VISIBLE, form.findViewById(R.id.containerHauteurVol).getVisibility());
        ((EditText) form.findViewById(R.id.txtObservHauteurMin)).setText("10");
        ((EditText) form.findViewById(R.id.txtObservHauteurMax)).setText("40");

        form.showReproductionDialog(null);
        edited = pref.getObservationVo();
        ReprodidxobsVo nest = new ReprodidxobsVo(new Reprodidxobs("N", 2));
        nest.reprodidxes = Collections.singletonList(db.reprodidxDao().getAll().get(0));
        // X is stored with a count of -1; after the result it appears as the one tag in
        // `reprodidxListTagAutre`, while N goes to the index list, as the info checks below show.
        ReprodidxobsVo other = new ReprodidxobsVo(new Reprodidxobs("X", -1));
        other.reprodidxes = Collections.singletonList(db.reprodidxDao().getAll().get(1));
        edited.reprodidxobsVo = Arrays.asList(nest, other);
        pref.setObservationVo(edited);
        pickerReturns(form, new Intent());
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.reprodidxListTagAutre)).getChildCount());

        // Saving copies the relevé's serial into the observation's data field ("REL-1") and moves
        // the relevé's end time away from "08:00".
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(form.isFinishing());
        Observations saved = db.observationsDao().getAll().get(0);
        assertEquals(5, saved.getAbond().intValue());
        assertEquals(40, saved.getVolHauteurMax().intValue());
        assertEquals("REL-1", saved.getData());
        assertTrue(!"08:00".equals(db.relevesDao().getAll().get(0).getHeureF()));

        // Pausing and resuming makes the list reload, so the saved observation appears as its
        // single row.
        list.pause().resume();
        RecyclerView rv = laidOut(list.get(), R.id.observation_recycler);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ObservationInfoActivity.class.getName(), next.getComponent().getClassName());
        ObservationInfoActivity info = Robolectric.buildActivity(ObservationInfoActivity.class, next).setup().get();
        assertEquals("Ardea cinerea", ((TextView) info.findViewById(R.id.txtObservEspeceInfo)).getText().toString());
        // The minimum height is shown with a trailing space, so 10 reads as "10 ".
        assertEquals("10 ", ((TextView) info.findViewById(R.id.txtObservHauteurMinInfo)).getText().toString());
        assertEquals(1, laidOut(info, R.id.position_list_recycler).getAdapter().getItemCount());
        assertEquals(1, laidOut(info, R.id.reprodidx_list_recycler).getAdapter().getItemCount());
        ViewGroup tags = info.findViewById(R.id.reprodidxListTagAutreInfo);
        assertEquals("indice X", ((TextView) tags.getChildAt(0).findViewById(R.id.tesssssss)).getText().toString());
    }

    @Test
    public void anObservationInFlightSavesItsFlightHeights() throws Exception {
        // The mission is read before `signIn` and stored back afterwards, together with the
        // relevé, so the screens open on this fixture's mission.
        MissionVo missionVo = pref.getMissionVo();
        signIn();
        pref.setMissionVo(missionVo);
        pref.setRelevesVo(new ReleveVo(releve));
        ObservationActivity list = Robolectric.buildActivity(ObservationActivity.class).setup().get();
        ObservationFromActivity form = open(next(list, ObservationFromActivity.class), ObservationFromActivity.class);
        pickerReturns(form, new Intent().putExtra(EspecesActivity.RESULT_CODE, heron));
        type(form, R.id.txtObservAbondance, "3");
        form.showPositionDialog(null);
        ShadowActivity.IntentForResult request = picker(form);
        PositionActivity positions = open(request.intent, PositionActivity.class);
        RecyclerView rows = laidOut(positions, R.id.position_recycler);
        // Only the row labelled "En vol" gets the value 1. The fixture's own positions read "pos
        // V" and "pos P", so the match depends on the positions present after `signIn`.
        for (int i = 0; i < rows.getChildCount(); i++)
            if ("En vol".equals(((TextView) rows.getChildAt(i).findViewById(R.id.txtPosition)).getText().toString()))
                ((EditText) rows.getChildAt(i).findViewById(R.id.txtPositionValue)).setText("1");
        menu(positions, R.id.action_save);
        giveBack(form, request, positions);
        assertEquals(View.VISIBLE, form.findViewById(R.id.containerHauteurVol).getVisibility());
        type(form, R.id.txtObservHauteurMin, "10");
        type(form, R.id.txtObservHauteurMax, "40");
        menu(form, R.id.action_save);
        Observations saved = db.observationsDao().getAll().get(0);
        assertEquals(10, saved.getVolHauteurMin().intValue());
        assertEquals(40, saved.getVolHauteurMax().intValue());
    }

    /**
     * Inserts an observation with the given sync state, one perched position (P, 2) and one image
     * for it. It then loads the observation's `ObservationVo` into `pref` with the "EDIT" action
     * and opens the form on it.
     */
    private ObservationFromActivity edit(int synch) {
        Observations o = new Observations();
        o.setIdRel(releve.getIdRel());
        o.setIdSnat(7);
        o.setAbond(2);
        o.setSynch(synch);
        o.setDateObs("2024-05-01 08:30:00");
        int id = db.observationsDao().insert(o).intValue();
        Positionobs perched = new Positionobs("P", 2);
        perched.setIdObserv(id);
        db.positionObsDao().insert(perched);
        Images img = new Images();
        img.setEntite("OBSERVATION");
        img.setIdEntite(id);
        img.setTitle("obs.jpg");
        db.imagesDao().insert(img);
        ObservationVo vo = db.observationsDao().getByIdObservation(id);
        pref.setObservationVo(vo);
        pref.setEditAction("EDIT");
        return Robolectric.buildActivity(ObservationFromActivity.class).setup().get();
    }

    /**
     * Deleting asks for confirmation; after the positive button, the looper is drained so the
     * queued delete work finishes before the form is checked for finishing.
     */
    private void delete(ObservationFromActivity form) {
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_Delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void deleteANewObservationAndItsImage() {
        // A sync state of 0 marks a never-synced row, so deleting it removes the observation and
        // its image outright.
        ObservationFromActivity form = edit(0);
        // The time field shows only the hours and minutes of the stored date, "08:30".
        assertEquals("08:30", ((TextView) form.findViewById(R.id.txtObsTime)).getText().toString());
        delete(form);
        assertEquals(0, db.observationsDao().getAll().size());
        assertEquals(0, db.imagesDao().getAll().size());
    }

    @Test
    public void editingASyncedObservationMarksItChangedAndDeletingItMarksItGone() {
        // A synced observation (sync state 1) that is edited and saved gets state 2, while the new
        // abundance of 4 is kept.
        ObservationFromActivity form = edit(1);
        ((EditText) form.findViewById(R.id.txtObservAbondance)).setText("4");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        Observations saved = db.observationsDao().getAll().get(0);
        assertEquals(2, saved.getSynch());
        assertEquals(4, saved.getAbond().intValue());
        // The second `edit` inserts a second observation, fetched as id 2; deleting a synced row
        // keeps it and its image with sync state -1 instead of removing them.
        delete(edit(1));
        assertEquals(-1, db.observationsDao().getByIdObs(2).getSynch());
        assertEquals(-1, db.imagesDao().getByEntite("OBSERVATION", 2).get(0).getSynch());
    }

    @Test
    public void theScreensOpenOnEmptyBehaviourAndDistanceListsOrWithNoReleve() {
        Observations o = new Observations();
        o.setIdRel(releve.getIdRel());
        o.setIdSnat(7);
        o.setAbond(2);
        o.setNotes("");
        o.setDateObs("2024-05-01 08:30:00");
        ObservationVo vo = db.observationsDao().getByIdObservation(db.observationsDao().insert(o).intValue());
        // Empty behaviour and distance lists must still let both screens open; the behaviour field
        // then reads "".
        vo.comportement = Collections.emptyList();
        vo.distances = Collections.emptyList();
        pref.setObservationVo(vo);
        pref.setEditAction("EDIT");
        ObservationFromActivity form = Robolectric.buildActivity(ObservationFromActivity.class).setup().get();
        assertEquals("", text(form, R.id.txtObservComportement));
        ObservationInfoActivity info = Robolectric.buildActivity(ObservationInfoActivity.class).setup().get();
        assertEquals("2", text(info, R.id.txtObservAbondanceInfo));

        // With no current relevé, the list opens without starting the form.
        pref.setRelevesVo(null);
        assertNull(shadowOf(Robolectric.buildActivity(ObservationActivity.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void anObservationWithNoSpeciesDatedWithNoTimeIsListed() {
        Observations o = new Observations();
        o.setIdRel(releve.getIdRel());
        o.setAbond(1);
        o.setDateObs("2024-05-01");
        int id = db.observationsDao().insert(o).intValue();
        ObservationActivity list = Robolectric.buildActivity(ObservationActivity.class).setup().get();
        RecyclerView rv = laidOut(list, R.id.observation_recycler);
        assertEquals(1, rv.getChildCount());
        assertEquals("", ((TextView) rv.getChildAt(0).findViewById(R.id.txtDateObsItem)).getText().toString());
        pref.setObservationVo(db.observationsDao().getByIdObservation(id));
        pref.setEditAction("EDIT");
        ObservationFromActivity form = Robolectric.buildActivity(ObservationFromActivity.class).setup().get();
        assertEquals("", text(form, R.id.txtObsTime));
    }

    @Test
    public void closingTheReleveStampsItsEndTime() {
        ObservationActivity list = Robolectric.buildActivity(ObservationActivity.class).setup().get();
        list.CloseReleve(null);
        String end = db.relevesDao().getAll().get(0).getHeureF();
        assertTrue(!"08:00".equals(end));
        assertEquals(end, pref.getRelevesVo().releves.getHeureF());
    }
}
