package com.brilalio.birds;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.views.mission.MissionActivity;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SyncTest extends ScreenTestBase {

    @Test
    public void uploadSendsANewMissionWithItsReleveAndObservation() throws Exception {
        MissionActivity missions = signIn().get();
        Missions m = new Missions(null, "S002", "Sortie du matin");
        m.setIdObs(2);
        m.setDateDebut(new Date());
        m.setDateFin(new Date());
        final int idMission = db.missionDao().insert(m).intValue();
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

        drawer(missions, R.id.nav_synch);
        waitFor(() -> db.observationsDao().getByIdObs((int) idObserv).getSynch() == 1);

        String token = pref.getAccessToken();
        String serial = db.missionDao().getById(idMission).getSerial();
        List<Missions> sent = api.getUserMissions(token).execute().body().getData();
        assertEquals(serial, sent.get(0).getSerial());
        assertEquals("S002", sent.get(0).getCodSite());
        Releves rs = api.getUserMissionReleves(token).execute().body().getData().get(0);
        assertEquals(serial, rs.getData());
        Observations os = api.getUserMissionObservations(token).execute().body().getData().get(0);
        assertEquals(rs.getSerial(), os.getData());
        assertEquals(5, (int) os.getAbond());
    }
}
