/*
 * Shows the details of the mission stored in the "ORNITHO" preferences, using only its first site.
 * Everything happens once in onCreate: it reads the mission, sets the action bar title to the site
 * code and name and the subtitle to the mission dates, then parses the site's JSON delimitation
 * with Moshi. The X and Y fields use the delimitation's southwest, northeast and center points
 * when they exist, formatted by GPSEncoder, and otherwise fall back to the site's own min, max and
 * mean values. Altitudes come straight from the site, with 0.0 when a value is missing.
 */
package com.brilalio.birds.views.mission;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.inter.SiteDelim;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.maps.GPSEncoder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class MissionInfoActivity2 extends AppCompatActivity {

    /**
     * Opened on the same "ORNITHO" store that the other mission screens read and write, so all of
     * them see the same saved mission.
     */
    private AppPreferencesHelper pref;
    /**
     * Set only when the stored mission value object has a mission part.
     */
    public MissionVo mission;
    /**
     * Always the first entry of the mission's sites list, even when the list holds more than one
     * site.
     */
    private Sites site;
    /**
     * Filled from the site's delimitation JSON. A new SiteDelim is created when the delimitation
     * text is null or empty or fails to parse.
     */
    private SiteDelim siteDelim = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mission_info);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow behaves the same as the device back button.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pref = new AppPreferencesHelper(this, "ORNITHO");

        // getMissionVo is called once for this check and again on the next line. Only the inner
        // mission field is tested here.
        if(pref.getMissionVo().mission != null) {
            mission = pref.getMissionVo();
            site = mission.sites.get(0);
            ((TextView) findViewById(R.id.toolbar_title)).setVisibility(View.GONE);
            setTitle(mission.sites.get(0).getCodSite() + " | " + mission.sites.get(0).getNom());
            // The subtitle reads "Du :" followed by the start date, then " Au :" followed by the
            // end date.
            myToolbar.setSubtitle("Du :"+mission.mission.getDateDebut() + " Au :"+mission.mission.getDateFin());
        }

        if(site != null) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(site.getCodSite() + " | " + site.getNom());

            // JSON is parsed only when there is delimitation text. Both a null and an empty string
            // take the else branch.
            if(site.getDelimitation() != null && site.getDelimitation().length() >0) {
                Moshi moshi = new Moshi.Builder().build();
                JsonAdapter<SiteDelim> deAdapter = moshi.adapter(SiteDelim.class);

                try {
                    // A parse failure prints the stack trace; the fields then fall back to the
                    // site's values.
                    siteDelim = deAdapter.fromJson(site.getDelimitation());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else{
                siteDelim = new SiteDelim();
            }
        }

        // Without a mission there is no site to show.
        if (site == null) return;
        if (siteDelim == null) siteDelim = new SiteDelim();

        ((TextView)findViewById(R.id.txtXMin)).setText(((siteDelim.getSouthWest() != null)? GPSEncoder.getFormat(siteDelim.getSouthWest().longitude): CommonUtils.notNull(site.getXmin())).toString());
        ((TextView)findViewById(R.id.txtXMax)).setText(((siteDelim.getNorthEast() != null)? GPSEncoder.getFormat(siteDelim.getNorthEast().longitude): CommonUtils.notNull(site.getXmax())).toString());
        ((TextView)findViewById(R.id.txtXMoy)).setText(((siteDelim.getCenter() != null)? GPSEncoder.getFormat(siteDelim.getCenter().longitude): CommonUtils.notNull(site.getXmoy())).toString());

        ((TextView)findViewById(R.id.txtYMin)).setText(((siteDelim.getSouthWest() != null)? GPSEncoder.getFormat(siteDelim.getSouthWest().latitude): CommonUtils.notNull(site.getYmin())).toString());
        ((TextView)findViewById(R.id.txtYMax)).setText(((siteDelim.getNorthEast() != null)? GPSEncoder.getFormat(siteDelim.getNorthEast().latitude): CommonUtils.notNull(site.getYmax())).toString());
        ((TextView)findViewById(R.id.txtYMoy)).setText(((siteDelim.getCenter() != null)? GPSEncoder.getFormat(siteDelim.getCenter().latitude): CommonUtils.notNull(site.getYmoy())).toString());

        ((TextView)findViewById(R.id.txtZMin)).setText(Double.toString((site.getZmin() != null)? site.getZmin(): 0.0));
        ((TextView)findViewById(R.id.txtZMax)).setText(Double.toString((site.getZmax() != null)? site.getZmax(): 0.0));
        ((TextView)findViewById(R.id.txtZMoy)).setText(Double.toString((site.getZmoy() != null)? site.getZmoy(): 0.0));
        ((TextView)findViewById(R.id.txtLocalTxt)).setText(mission.mission.getLocalTxt());
    }
}
