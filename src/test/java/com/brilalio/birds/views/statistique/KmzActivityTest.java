/*
 * Tests the map screen. Each test opens KmzActivity from the drawer, presses one of its buttons,
 * answers any picker, then checks the downloaded KML for the map's name and for content from the
 * mission uploaded in setup. A picker is answered by tapping its first row, or by turning on its
 * all-items switch and saving. Two further tests check that a refused token closes the loading
 * dialog with a message, and that bytes completing before a late success status lead to a single
 * prompt to open the file.
 */
package com.brilalio.birds.views.statistique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Switch;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.views.kmz.KmzActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class KmzActivityTest extends DownloadScreenTest {

    @Test
    public void allSitesMapForAnAdministrator() throws Exception {
        // Signing in again replaces the stored token and observer, so the screen runs as the
        // administrator while the uploaded mission still belongs to observer 2.
        signIn("admin@birds.test", "admin1234");
        click(open(KmzActivity.class), "Tous les sites");
        String kml = downloaded();
        assertTrue(kml.contains("<name>carte_de_tous_les_sites</name>"));
        // The visits map below must not contain this site.
        assertTrue(kml.contains("Lagune du Sud"));
    }

    @Test
    public void visitsMapHasTheVisitedSitesUnderItsTitle() throws Exception {
        click(open(KmzActivity.class), "Mes visites");
        String kml = downloaded();
        assertTrue(kml.contains("Lac du Nord"));
        assertFalse(kml.contains("Lagune du Sud"));
        // The last dialog shown carries the map title as its message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Mes visites", message.getText().toString());
    }

    @Test
    public void relevesMapOfThePickedSite() throws Exception {
        KmzActivity kmz = open(KmzActivity.class);
        click(kmz, "Mes relevés");
        // Row 0 of the site picker; the map then holds the relevé saved in setup, with longitude
        // first.
        pick(kmz, SitesStatActivity.class, p -> tap((RecyclerView) p.findViewById(R.id.site_recycler_stat), 0));
        String kml = downloaded();
        assertTrue(kml.contains("<name>carte_de_mes_visites</name>"));
        assertTrue(kml.contains("<coordinates>-5.2,35.6</coordinates>"));
    }

    @Test
    public void speciesMapOfThePickedSpecies() throws Exception {
        KmzActivity kmz = open(KmzActivity.class);
        click(kmz, "Mes espèces (Distribution nationale)");
        pick(kmz, EspecesStatActivity.class, p -> tap((RecyclerView) p.findViewById(R.id.especes_recycler), 0));
        // Row 0 of the species picker; "(3)" is the abundance set on the uploaded observation.
        assertTrue(downloaded().contains("Flamant rose (3)"));
    }

    @Test
    public void intrasiteMapOfAllSitesThroughTheSwitch() throws Exception {
        KmzActivity kmz = open(KmzActivity.class);
        click(kmz, "Mes espèces (Distribution intrasite)");
        // With the switch on, saving from the menu takes the place of tapping a row and asks for
        // every species.
        pick(kmz, SitesStatActivity.class, p -> {
            ((Switch) p.findViewById(R.id.switchTousLesEspeces)).setChecked(true);
            p.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        });
        String kml = downloaded();
        assertTrue(kml.contains("<name>carte_de_toutes_les_especes_recensees</name>"));
        assertTrue(kml.contains("Flamant rose (3)"));
    }

    @Test
    public void speciesPickerTurnedWithTheSwitchOnStillMapsAllSpecies() throws Exception {
        KmzActivity kmz = open(KmzActivity.class);
        click(kmz, "Mes espèces (Distribution nationale)");
        ShadowActivity.IntentForResult started = shadowOf(kmz).getNextStartedActivityForResult();
        // The controller is kept so the picker can be recreated with the switch on, which checks
        // that the save item is still visible afterwards.
        ActivityController<EspecesStatActivity> picker = Robolectric.buildActivity(EspecesStatActivity.class, started.intent).setup();
        ((Switch) picker.get().findViewById(R.id.switchTousLesEspeces)).setChecked(true);
        picker.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem save = ((Toolbar) picker.get().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save);
        assertTrue(save.isVisible());
        picker.get().onOptionsItemSelected(save);
        // The result is handed back here because pick would build a new picker instead of using
        // the recreated one.
        shadowOf(kmz).receiveResult(started.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        String kml = downloaded();
        assertTrue(kml.contains("Flamant rose (3)"));
    }

    @Test
    public void refusedMapHidesTheLoadingDialogAndSaysWhy() throws Exception {
        // An access token the server does not accept, so the visits request is refused.
        pref.setAccessToken("expired");
        KmzActivity kmz = open(KmzActivity.class);
        click(kmz, "Mes visites");
        assertTrue(shows(kmz, "Jeton invalide"));
        // The loading dialog is the latest one shown and must be dismissed along with the message.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openFileIsAskedOnceWhenAllBytesArriveBeforeTheStatus() throws Exception {
        click(open(KmzActivity.class), "Mes visites");
        // Three passes mean two RUNNING reports with all bytes in, then SUCCESSFUL; exactly one
        // prompt must follow.
        assertEquals(1, openPrompts(3));
    }
}
