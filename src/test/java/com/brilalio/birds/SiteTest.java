/*
 * Walks through the site screens in one scenario. From a new mission form it opens the site list
 * and adds a site through the site form, choosing a type from a list and drawing an outline on the
 * map. Along the way it checks the errors for a duplicate code and an invalid number, and inspects
 * the stored row. It then picks the new site into the mission form and saves the mission. Finally
 * it checks that a site already used by a mission cannot have its code changed.
 */
package com.brilalio.birds;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.views.mission.MissionActivity;
import com.brilalio.birds.views.mission.MissionFormActivity;
import com.brilalio.birds.views.site.SiteFormActivity;
import com.brilalio.birds.views.site.SiteMap;
import com.brilalio.birds.views.site.SitesActivity;
import com.brilalio.birds.views.site.TypesiteActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SiteTest extends ScreenTestBase {

    @Test
    public void addASiteWithItsOutlineAndPickIt() throws Exception {
        MissionActivity missions = signIn().get();
        missions.AjouterMission(null);
        MissionFormActivity form = open(next(missions, MissionFormActivity.class), MissionFormActivity.class);
        ShadowActivity.IntentForResult sitesRequest = picker(form);
        SitesActivity sites = open(sitesRequest.intent, SitesActivity.class);

        sites.AjouterSite(null);
        ShadowActivity.IntentForResult formRequest = picker(sites);
        SiteFormActivity site = open(formRequest.intent, SiteFormActivity.class);
        // S001 already exists, so the first save is expected to fail with code_site_existe.
        type(site, R.id.txtCodSite, "S001");
        type(site, R.id.txtNomSite, "Marais de l'Est");
        type(site, R.id.txtZMax, "12.5");

        site.showTypeSiteDialog(null);
        ShadowActivity.IntentForResult request = picker(site);
        TypesiteActivity types = open(request.intent, TypesiteActivity.class);
        ListView typeList = types.getListView();
        // Picks the second type row, which the saved site is expected to carry as "ZH".
        shadowOf(typeList).performItemClick(1);
        giveBack(site, request, types);

        site.showSiteMap(null);
        request = picker(site);
        SiteMap map = open(request.intent, SiteMap.class);
        // Three taps give the outline; the stored delimitation is later checked for 34.1, the
        // latitude of the third point.
        map.onMapClick(new LatLng(34.0, -6.0));
        map.onMapClick(new LatLng(34.0, -5.9));
        map.onMapClick(new LatLng(34.1, -5.95));
        menu(map, R.id.save_location);
        giveBack(site, request, map);

        menu(site, R.id.action_save);
        // A rejected save keeps the form open with the error on the field.
        assertFalse(site.isFinishing());
        assertEquals(site.getString(R.string.code_site_existe), ((EditText) site.findViewById(R.id.txtCodSite)).getError());
        type(site, R.id.txtCodSite, "S100");
        // A lone "." is not a number; the form reports nombre_invalide and nothing is written.
        type(site, R.id.txtZMin, ".");
        menu(site, R.id.action_save);
        assertEquals(site.getString(R.string.nombre_invalide), ((EditText) site.findViewById(R.id.txtZMin)).getError());
        assertNull(db.siteDao().getByCodSite("S100"));
        // An empty ZMin is accepted, so this save goes through and finishes the form.
        type(site, R.id.txtZMin, "");
        menu(site, R.id.action_save);
        giveBack(sites, formRequest, site);

        Sites saved = db.siteDao().getByCodSite("S100");
        // A site made by the user starts unsynced (synch 0) and is listed among the unsent sites.
        assertTrue(saved.isCreatedByUser());
        assertEquals(0, saved.getSynch());
        assertEquals("ZH", saved.getCodType());
        assertEquals(12.5, saved.getZmax(), 0);
        assertTrue(saved.getDelimitation().contains("34.1"));
        assertEquals(1, db.siteDao().getUnsunsed().size());

        RecyclerView list = sites.findViewById(R.id.site_recycler);
        // The list is expected to hold one row, the new site, which is tapped next.
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        giveBack(form, sitesRequest, sites);
        assertEquals("Marais de l'Est", text(form, R.id.txtMissionSite));

        // Saving the mission with S100 makes the site in use, which the code-change check below
        // relies on.
        menu(form, R.id.action_save);
        sites = open(sitesRequest.intent, SitesActivity.class);
        // Filters the list to S100 so that row 0 of the context menu is this site.
        sites.onQueryTextChange("S100");
        contextMenu(sites, R.id.contextMenuEditBtn, 0);
        site = open(picker(sites).intent, SiteFormActivity.class);
        type(site, R.id.txtCodSite, "S101");
        menu(site, R.id.action_save);
        assertEquals(site.getString(R.string.code_site_utilise), ((EditText) site.findViewById(R.id.txtCodSite)).getError());
        // The refused change leaves no site stored under the new code.
        assertNull(db.siteDao().getByCodSite("S101"));
    }
}
