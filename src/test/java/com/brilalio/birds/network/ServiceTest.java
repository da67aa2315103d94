package com.brilalio.birds.network;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.network.synch.MissionTo;
import com.brilalio.birds.network.synch.ObservationTo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import birdserver.BirdServer;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ServiceTest {
    private static BirdServer server;
    private static Service api;

    @BeforeClass
    public static void start() throws Exception {
        server = new BirdServer(0);
        RestApiManager.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        api = new RestApiManager().getService();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static String token(String email, String password) throws Exception {
        return api.login(email, password).execute().body().getObs().getToken();
    }

    @Test
    public void signInChecksPasswordAndTokens() throws Exception {
        ApiDataList<Observateurs> ok = api.login("obs@birds.test", "obs12345").execute().body();
        assertTrue(ok.isStatus());
        assertEquals(2, (int) ok.getObs().getIdObs());
        assertEquals("obs", ok.getObs().getObsType());
        assertTrue(api.getListSite(ok.getObs().getToken()).execute().body().getData().size() > 0);
        assertFalse(api.login("obs@birds.test", "wrong").execute().body().isStatus());
        assertFalse(api.getListSite("not-a-token").execute().body().isStatus());
    }

    @Test
    public void signUpThenSignIn() throws Exception {
        Observateurs o = new Observateurs();
        o.setObsFirstName("Nora");
        o.setObsEmail("nora@birds.test");
        o.setObsPassword("nora1234");
        assertTrue(api.signup(o).execute().body().isStatus());
        assertFalse(api.signup(o).execute().body().isStatus());
        assertEquals("Nora", api.login("nora@birds.test", "nora1234").execute().body().getObs().getObsFirstName());
    }

    @Test
    public void uploadedMissionComesBack() throws Exception {
        String tk = token("obs@birds.test", "obs12345");
        Date day = new Date(1600000000000L);
        Missions m = new Missions(7, "S001", "Lac");
        m.setIdObs(2);
        m.setDateDebut(day);
        MissionTo mt = new MissionTo(m);
        mt.accompagnateurs = Collections.singletonList(new Accompagnateurs(1));
        String missionSerial = api.syncMission(tk, mt).execute().body().getSerial();
        Releves r = new Releves();
        r.setIdRel(8);
        r.setDateR(day);
        r.setData(missionSerial);
        ApiDataList<Releves> rs = api.syncReleve(tk, r).execute().body();
        assertEquals(1, rs.getSynch());
        Observations o = new Observations();
        o.setIdSnat(1);
        o.setData(rs.getSerial());
        ObservationTo ot = new ObservationTo(o);
        ot.agesexeobs = Collections.singletonList(new Agesexeobs(3, 4));
        assertTrue(api.syncObserervation(tk, ot).execute().body().isStatus());

        Missions back = api.getUserMissions(tk).execute().body().getData().get(0);
        assertEquals(missionSerial, back.getSerial());
        assertEquals(day, back.getDateDebut());
        assertEquals(back.getIdMission(), api.getUserMssionAccompagnateurs(tk).execute().body().getData().get(0).getIdMission());
        Releves rb = api.getUserMissionReleves(tk).execute().body().getData().get(0);
        assertEquals(missionSerial, rb.getData());
        assertEquals(back.getIdMission(), rb.getIdMission());
        Observations ob = api.getUserMissionObservations(tk).execute().body().getData().get(0);
        assertEquals(rs.getSerial(), ob.getData());
        List<Agesexeobs> as = api.getUserMissionObservationsAgeSexeObs(tk).execute().body().getData();
        assertEquals(ob.getIdObserv(), as.get(0).getIdObserv());
        assertEquals(4, (int) as.get(0).getEffectif());
        assertTrue(api.getUserMissions(token("admin@birds.test", "admin1234")).execute().body().getData().size() > 0);
    }

    @Test
    public void reportFileIsServed() throws Exception {
        ApiDataList<Object> answer = api.getAllMission(token("obs@birds.test", "obs12345"), "2").execute().body();
        assertTrue(answer.isStatus());
        Response<ResponseBody> file = api.downloadFromUrl(RestApiManager.BASE_URL + answer.getUrl()).execute();
        assertEquals(200, file.code());
        String text = file.body().string();
        assertTrue(text.startsWith("Mission;"));
        assertEquals(String.valueOf(text.getBytes("UTF-8").length), file.headers().get("Content-Length"));
    }
}
