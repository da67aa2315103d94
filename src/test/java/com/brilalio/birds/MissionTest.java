/*
 * Drives the mission screens end to end under Robolectric: it signs in, creates a mission by
 * picking a site and a companion, checks the stored rows, then edits and deletes the mission. Each
 * test gets the fresh database and preferences that ScreenTestBase prepares, and the sign-in is
 * answered by the server started there. Screens are chained by taking the intent the previous
 * activity started and building the next activity from it. A picker's answer is passed back with
 * giveBack, which needs the picker to be finishing. The other tests check how a companion with an
 * empty last name is labelled and that a mission without a site is refused.
 */
package com.brilalio.birds;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.AccompagnateursVo;
import com.brilalio.birds.views.mission.MissionActivity;
import com.brilalio.birds.views.mission.MissionFormActivity;
import com.brilalio.birds.views.mission.ObservateurFormActivity;
import com.brilalio.birds.views.mission.ObservateursActivity;
import com.brilalio.birds.views.releve.RelevesActivity;
import com.brilalio.birds.views.site.SitesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MissionTest extends ScreenTestBase {

    /**
     * Reads the missions stored for observer id 2 again on each call, so every assertion sees the
     * rows as they are at that moment.
     */
    private List<Missions> missions() {
        return db.missionDao().getAllMissions(2);
    }

    /**
     * The looper is idled first so the adapter has bound its rows; findViewByPosition returns null
     * for a row that is not laid out yet.
     */
    private static void tick(ObservateursActivity companions, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = companions.findViewById(R.id.observateurs_recycler);
        ((CheckBox) list.getLayoutManager().findViewByPosition(row).findViewById(R.id.checkBoxAccompagnateur)).performClick();
    }

    @Test
    public void addEditAndDeleteAMission() throws Exception {
        // The controller is kept so the mission list can be paused and resumed, which is how the
        // test gets it to show the current database rows.
        ActivityController<MissionActivity> list = signIn();
        MissionActivity missions = list.get();

        missions.AjouterMission(null);
        MissionFormActivity form = open(next(missions, MissionFormActivity.class), MissionFormActivity.class);
        ShadowActivity.IntentForResult request = picker(form);
        SitesActivity sites = open(request.intent, SitesActivity.class);
        // The site at position 1 is the one the assertions below expect, named "Lac du Nord" with
        // code S001.
        tap((RecyclerView) sites.findViewById(R.id.site_recycler), 1);
        giveBack(form, request, sites);
        assertEquals("Lac du Nord", text(form, R.id.txtMissionSite));
        form.showObservateurDialog(null);
        request = picker(form);
        ObservateursActivity companion = open(request.intent, ObservateursActivity.class);
        // Ticks the first listed observer, so the saved mission is expected to carry exactly one
        // companion.
        tick(companion, 0);
        menu(companion, R.id.action_save);
        giveBack(form, request, companion);
        type(form, R.id.txtMissionObservation, "Comptage");
        menu(form, R.id.action_save);
        assertEquals("S001", missions().get(0).getCodSite());
        assertEquals(1, db.missionDao().getAllMissionVo(2).get(0).accompagnateursVos.size());

        // A relevé is attached straight through the DAO so the test can check that editing keeps
        // it and deleting removes it.
        Releves releve = new Releves();
        releve.setIdMission(missions().get(0).getIdMission());
        db.relevesDao().insert(releve);

        list.pause().resume();
        RecyclerView rows = missions.findViewById(R.id.mission_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        // "sud" matches no mission and empties the list; "nord" brings the row back before it is
        // tapped.
        missions.onQueryTextChange("sud");
        assertEquals(0, rows.getAdapter().getItemCount());
        missions.onQueryTextChange("nord");
        tap(rows, 0);
        next(missions, RelevesActivity.class);
        // Tapping a row opens the relevés screen and records the chosen mission in preferences.
        assertEquals("S001", pref.getMissionVo().mission.getCodSite());
        contextMenu(missions, R.id.contextMenuEditBtn, 0);
        form = open(next(missions, MissionFormActivity.class), MissionFormActivity.class);
        assertEquals("Lac du Nord", text(form, R.id.txtMissionSite));
        form.showObservateurDialog(null);
        request = picker(form);
        // Built through a controller rather than open, because the list must be paused and resumed
        // after a new observer is added.
        ActivityController<ObservateursActivity> companions = Robolectric.buildActivity(ObservateursActivity.class, request.intent).setup();
        companions.get().AjouterObsevateur(null);
        ObservateurFormActivity observer = open(next(companions.get(), ObservateurFormActivity.class), ObservateurFormActivity.class);
        type(observer, R.id.txtFirstName, "Yassine");
        type(observer, R.id.txtLastName, "Guide");
        type(observer, R.id.txtEmailAdresse, "guide@birds.test");
        type(observer, R.id.txtPhoneNumber, "0600000010");
        menu(observer, R.id.action_save);
        companions.pause().resume();
        // After these two toggles the mission is expected to keep one companion, the observer just
        // added, as checked below.
        tick(companions.get(), 0);
        tick(companions.get(), 1);
        menu(companions.get(), R.id.action_save);
        giveBack(form, request, companions.get());
        menu(form, R.id.action_save);
        // Editing updates the existing mission in place and leaves its relevé attached.
        assertEquals(1, missions().size());
        assertEquals(1, db.relevesDao().getByIdMissionVo(releve.getIdMission()).size());
        List<AccompagnateursVo> kept = db.missionDao().getAllMissionVo(2).get(0).accompagnateursVos;
        assertEquals(1, kept.size());
        assertEquals("Yassine", kept.get(0).observateurs.get(0).getObsFirstName());

        list.pause().resume();
        contextMenu(missions, R.id.contextMenuEditBtn, 0);
        form = open(next(missions, MissionFormActivity.class), MissionFormActivity.class);
        menu(form, R.id.action_Delete);
        // Deleting goes through two dialogs here, and each one is confirmed with its positive
        // button.
        confirmDialog();
        confirmDialog();
        assertTrue(form.isFinishing());
        list.pause().resume();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, missions().size());
        // The relevé linked to the deleted mission is gone as well.
        assertEquals(0, db.relevesDao().getByIdMissionVo(releve.getIdMission()).size());
    }

    @Test
    public void aCompanionWithNoLastNameIsListed() {
        // No sign-in here: the screen is built without an intent, so the current observer and
        // mission are put in preferences directly.
        Observateurs me = new Observateurs();
        me.setObsEmail("obs@birds.test");
        pref.setCurrentObs(me);
        Observateurs guide = new Observateurs();
        guide.setIdObs(50);
        guide.setObsFirstName("yassine");
        guide.setObsLastName("");
        guide.setObsEmail("guide@birds.test");
        guide.setObsType("NEW");
        db.observateurDao().insert(guide);
        pref.setMissionVo(new MissionVo(new Missions(null, "S001", "")));
        ObservateursActivity companions = Robolectric.buildActivity(ObservateursActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = companions.findViewById(R.id.observateurs_recycler);
        // The stored first name "yassine" is shown as "Yassine", followed by a space where the
        // empty last name would go.
        assertEquals("Yassine ", ((CheckBox) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.checkBoxAccompagnateur)).getText().toString());
    }

    @Test
    public void aMissionNeedsASite() throws Exception {
        MissionActivity missions = signIn().get();
        missions.AjouterMission(null);
        MissionFormActivity form = open(next(missions, MissionFormActivity.class), MissionFormActivity.class);
        // The form starts the site picker when it opens; the request is taken off the queue and
        // never answered, so the mission has no site.
        picker(form);
        menu(form, R.id.action_save);
        assertEquals(form.getString(R.string.site_mission_Obligatoire), ShadowToast.getTextOfLatestToast());
        assertEquals(0, missions().size());
    }
}
