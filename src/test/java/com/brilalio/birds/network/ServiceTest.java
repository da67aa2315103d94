/*
 * Starts a local BirdServer on a free port and points the REST client at it before building the
 * service. It then logs in, asks for the mission report of mission "2" and downloads the returned
 * link, checking that the body is the report text and that its Content-Length matches.
 */
package com.brilalio.birds.network;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import birdserver.BirdServer;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceTest {
    private static BirdServer server;
    private static Service api;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server take any free port, and getPort reads back the one it bound.
        server = new BirdServer(0);
        // Set before RestApiManager is built, so the service created on the next line targets the
        // local server.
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
    public void reportFileIsServed() throws Exception {
        // The token from a fresh login is passed with every call. The answer's url is relative, so
        // it is joined to BASE_URL below.
        ApiDataList<Object> answer = api.getAllMission(token("obs@birds.test", "obs12345"), "2").execute().body();
        assertTrue(answer.isStatus());
        Response<ResponseBody> file = api.downloadFromUrl(RestApiManager.BASE_URL + answer.getUrl()).execute();
        assertEquals(200, file.code());
        String text = file.body().string();
        assertTrue(text.startsWith("Mission;"));
        // Content-Length counts bytes, not characters, so it is compared with the UTF-8 byte
        // length; any accented character makes the two differ.
        assertEquals(String.valueOf(text.getBytes("UTF-8").length), file.headers().get("Content-Length"));
    }
}
