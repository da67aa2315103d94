/*
 * Checks the upload started from the navigation drawer against the server. The first test builds a
 * local mission with a companion, a relevé, an observation and a photo, runs the sync, and reads
 * everything back through the API. It checks that each child's data field holds its parent's
 * serial and that the photo bytes match. It then wipes the local data and signs in again to see
 * the mission restored with its companion's server id. The second test stores rows whose parents
 * the server does not know, and expects the server's messages in a dialog with no progress dialog
 * left showing.
 */
package com.brilalio.birds;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.FileUtil;
import com.brilalio.birds.views.mission.MissionActivity;
import com.brilalio.birds.views.mission.ObservateurFormActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SyncTest extends ScreenTestBase {

    @Test
    public void uploadSendsANewMissionWithItsReleveObservationCompanionAndPhoto() throws Exception {
        MissionActivity missions = signIn().get();
        // The companion is created through the form, so it is stored as a new unsynced observer
        // and found below with getUnsunsed.
        ObservateurFormActivity companion = Robolectric.buildActivity(ObservateurFormActivity.class).setup().get();
        type(companion, R.id.txtFirstName, "Yassine");
        type(companion, R.id.txtLastName, "Guide");
        type(companion, R.id.txtEmailAdresse, "guide@birds.test");
        type(companion, R.id.txtPhoneNumber, "0600000010");
        menu(companion, R.id.action_save);
        Missions m = new Missions(null, "S002", "Sortie du matin");
        // Observer id 2 is the id the mission is read back under after the second sign-in.
        m.setIdObs(2);
        m.setDateDebut(new Date());
        m.setDateFin(new Date());
        final int idMission = db.missionDao().insert(m).intValue();
        Accompagnateurs a = new Accompagnateurs(db.observateurDao().getUnsunsed().get(0).getIdObs());
        a.setIdMission(idMission);
        db.accompagnateursDao().insert(a);
        Releves r = new Releves();
        r.setIdMission(idMission);
        r.setCodRel("S002.1");
        r.setPoint(1);
        r.setDateR(new Date());
        int idRel = db.relevesDao().insert(r).intValue();
        Observations o = new Observations();
        o.setIdRel(idRel);
        o.setIdSnat(2);
        o.setAbond(5);
        final long idObserv = db.observationsDao().insert(o);
        // Writes a 4x4 bitmap to a file and returns an image row tied to the observation's id.
        Images photo = FileUtil.createDirectoryAndSaveFile(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
                "OBSERVATION", pref.getCurrentObs(), CommonUtils.getTimeStamp(), (int) idObserv, 1L);
        db.imagesDao().insert(photo);

        drawer(missions, R.id.nav_synch);
        // The wait ends when the image row is marked synch 1, which the test takes as the end of
        // the upload.
        waitFor(() -> db.imagesDao().getAll().get(0).getSynch() == 1);

        String token = pref.getAccessToken();
        // The serial the upload stored locally for the mission, compared with what the server
        // returns.
        String serial = db.missionDao().getById(idMission).getSerial();
        List<Missions> sent = api.getUserMissions(token).execute().body().getData();
        assertEquals(serial, sent.get(0).getSerial());
        assertEquals("S002", sent.get(0).getCodSite());
        Releves rs = api.getUserMissionReleves(token).execute().body().getData().get(0);
        // The relevé's data field holds the mission's serial, and the observation's data holds the
        // relevé's serial.
        assertEquals(serial, rs.getData());
        Observations os = api.getUserMissionObservations(token).execute().body().getData().get(0);
        assertEquals(rs.getSerial(), os.getData());
        assertEquals(5, (int) os.getAbond());

        Observateurs guide = null;
        // Finds the companion on the server by email, so its server id can be compared with the
        // one sent as the accompagnateur.
        for (Observateurs ob : api.getListObservateurs(token).execute().body().getData())
            if ("guide@birds.test".equals(ob.getObsEmail())) guide = ob;
        assertEquals(guide.getIdObs(), api.getUserMssionAccompagnateurs(token).execute().body().getData().get(0).getIdObs());
        // The photo is served at BASE_URL plus its title, and its bytes must match the local file.
        try (InputStream file = new URL(RestApiManager.BASE_URL + photo.getTitle()).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(FileUtil.getFilePath(photo.getTitle()))), file.readAllBytes());
        }

        // Deletes the database file and clears the preferences; freshApp then opens an empty
        // database, so the mission can only come back through sign-in.
        db.close();
        RuntimeEnvironment.getApplication().deleteDatabase("birds.db");
        RuntimeEnvironment.getApplication().getSharedPreferences("ORNITHO", 0).edit().clear().commit();
        freshApp();
        signIn();
        assertEquals(guide.getIdObs(), db.missionDao().getAllMissionVo(2).get(0).accompagnateursVos.get(0).observateurs.get(0).getIdObs());
    }

    @Test
    public void uploadRefusedForAReleveOrObservationShowsTheServerMessage() throws Exception {
        MissionActivity missions = signIn().get();
        // A mission and relevé synced earlier that the server no longer knows.
        Missions m = new Missions(null, "S002", "Sortie");
        m.setIdObs(2);
        // Marked as already sent (synch 1), with serials the server does not hold.
        m.setSerial("M-gone");
        m.setSynch(1);
        int idMission = db.missionDao().insert(m).intValue();
        Releves r = new Releves();
        r.setIdMission(idMission);
        r.setCodRel("S002.1");
        r.setSerial("R-gone");
        r.setData("M-gone");
        r.setSynch(1);
        r.setIdRel(db.relevesDao().insert(r).intValue());
        Observations o = new Observations();
        o.setIdRel(r.getIdRel());
        o.setData("R-gone");
        db.observationsDao().insert(o);

        drawer(missions, R.id.nav_synch);
        // The first run is refused on the relevé, and the server's message is shown in the dialog.
        waitFor(() -> "Relevé inconnu".equals(dialogMessage()));
        // With the relevé's synch changed to 2, the second run is expected to be refused with the
        // mission message instead.
        r.setSynch(2);
        db.relevesDao().update(r);
        drawer(missions, R.id.nav_synch);
        waitFor(() -> "Mission inconnue".equals(dialogMessage()));
        // After both refusals, no progress dialog may still be on screen.
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(d instanceof ProgressDialog && d.isShowing());
    }
}
