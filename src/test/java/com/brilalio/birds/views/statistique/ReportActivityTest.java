/*
 * Tests the report screen the same way as the map tests, checking the CSV for a header starting
 * with "Mission;" and for a row holding the uploaded mission's serial. Reports are asked for all
 * missions, or for one picked mission, site, site type or observer; the observer report is offered
 * to an administrator. The failure test runs three cases in turn on fresh screens: an unreachable
 * server, a refused storage permission and a refused token. Each must hide the loading dialog and
 * show its message.
 */
package com.brilalio.birds.views.statistique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.views.site.TypesiteActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ReportActivityTest extends DownloadScreenTest {

    @Test
    public void detailedReportOfAllMissions() throws Exception {
        click(open(ReportActivity.class), "Rapport détaillé (Toutes les données)");
        String csv = downloaded();
        assertTrue(csv.startsWith("Mission;"));
        // The uploaded mission's serial precedes ";S001;" in its row, and ";Flamant rose;3" ties
        // the observation's species to its abundance of 3.
        assertTrue(csv.contains(serial + ";S001;"));
        assertTrue(csv.contains(";Flamant rose;3"));
    }

    @Test
    public void detailedReportOfAllMissionsForAnAdministrator() throws Exception {
        signIn("admin@birds.test", "admin1234");
        click(open(ReportActivity.class), "Rapport détaillé (Toutes les données)");
        assertTrue(downloaded().contains(serial + ";S001;"));
    }

    @Test
    public void reportOfThePickedMission() throws Exception {
        // Never synchronised, so the mission picker must list only the uploaded mission: one item.
        Missions unsent = new Missions(null, "S001", "Pas encore envoyée");
        unsent.setIdObs(2);
        db.missionDao().insert(unsent);
        ReportActivity report = open(ReportActivity.class);
        click(report, "Rapport par mission");
        pick(report, MissionStatActivity.class, p -> {
            // getItemCount counts adapter items rather than laid-out rows, so no layout pass is
            // needed here.
            assertEquals(1, ((RecyclerView) p.findViewById(R.id.mission_recycler_stat)).getAdapter().getItemCount());
            tap((RecyclerView) p.findViewById(R.id.mission_recycler_stat), 0);
        });
        assertTrue(downloaded().contains(serial + ";S001;"));
    }

    @Test
    public void reportOfThePickedSite() throws Exception {
        ReportActivity report = open(ReportActivity.class);
        click(report, "Rapport de mes sites");
        pick(report, SitesStatActivity.class, p -> tap((RecyclerView) p.findViewById(R.id.site_recycler_stat), 0));
        assertTrue(downloaded().contains(serial + ";S001;"));
    }

    @Test
    public void reportOfThePickedSiteType() throws Exception {
        ReportActivity report = open(ReportActivity.class);
        click(report, "Rapport par type de site");
        // Types come by code: FO, then ZH, the type of S001.
        pick(report, TypesiteActivity.class, p -> shadowOf(p.getListView()).performItemClick(1));
        assertTrue(downloaded().contains(serial + ";S001;"));
    }

    @Test
    public void reportOfThePickedObserverForAnAdministrator() throws Exception {
        signIn("admin@birds.test", "admin1234");
        ReportActivity report = open(ReportActivity.class);
        // Checked on its own because click presses a button matching the label even when it is
        // hidden.
        assertEquals(View.VISIBLE, report.findViewById(R.id.btnMissionByObservateur).getVisibility());
        click(report, "Rapport par observateur");
        pick(report, ObservateurStatActivity.class, p -> {
            // Filters the observer list first so that row 0 is the observer wanted.
            p.onQueryTextChange("omar");
            tap((RecyclerView) p.findViewById(R.id.observateur_recycler_stat), 0);
        });
        assertTrue(downloaded().contains(serial + ";S001;"));
    }

    @Test
    public void failedRequestsHideTheLoadingDialogAndSayWhy() throws Exception {
        ReportActivity report = open(ReportActivity.class);
        // Points at port 1 on the local host, where no server is expected to listen, so the
        // request fails to connect; the finally block restores the real address for the later
        // steps and tests.
        String server = RestApiManager.BASE_URL;
        RestApiManager.BASE_URL = "http://127.0.0.1:1/";
        try {
            click(report, "Rapport détaillé (Toutes les données)");
            assertTrue(shows(report, report.getString(R.string.probleme_connection_server)));
        } finally {
            RestApiManager.BASE_URL = server;
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the permission denied, the new screen must ask for it; the loop waits up to 15 s
        // for that request, which is then answered as refused with request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report = open(ReportActivity.class);
        click(report, "Rapport détaillé (Toutes les données)");
        for (long end = System.currentTimeMillis() + 15000; shadowOf(report).getLastRequestedPermission() == null && System.currentTimeMillis() < end; Thread.sleep(10))
            shadowOf(Looper.getMainLooper()).idle();
        report.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(shows(report, "Autorisation refusée"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An expired token, so the request is refused with "Jeton invalide".
        pref.setAccessToken("expired");
        report = open(ReportActivity.class);
        click(report, "Rapport détaillé (Toutes les données)");
        assertTrue(shows(report, "Jeton invalide"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openFileIsAskedOnceWhenAllBytesArriveBeforeTheStatus() throws Exception {
        click(open(ReportActivity.class), "Rapport détaillé (Toutes les données)");
        // The same three passes as in the map test; the CSV report must also lead to exactly one
        // open-file prompt.
        assertEquals(1, openPrompts(3));
    }
}
