/*
 * Shows read-only details of one site passed in the intent as a serialized Sites object, with its
 * code and name in the toolbar. The X fields use longitudes and the Y fields latitudes of the
 * delimitation's south-west, north-east and center points, formatted by GPSEncoder. Where the
 * delimitation has no such point, the site's stored Xmin to Ymoy values are shown instead. Z
 * fields come only from the site and show 0.0 when missing. The screen returns nothing to its
 * caller.
 */
package com.brilalio.birds.views.site;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.model.inter.SiteDelim;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.maps.GPSEncoder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class SiteInfoActivity extends AppCompatActivity {

    // Constant
    public static final String SITE_OBJECT = "site";

    // VAR
    private Sites site;
    /**
     * Source of the X and Y values; each field uses it when the matching point is non-null and
     * otherwise falls back to the site.
     */
    private SiteDelim siteDelim = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.site_info);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

// Now use the new toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The toolbar's navigation icon takes the same path as the hardware back key.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        site = (Sites) getIntent().getSerializableExtra(SITE_OBJECT);

        if (site != null) {

            ((TextView) findViewById(R.id.toolbar_title)).setText(site.getCodSite() + " | " + site.getNom());

            String coordonnee = site.getDelimitation();
            // A null or empty delimitation, or one that fails to parse, is replaced by a new
            // SiteDelim, so each X and Y field falls back to the stored site value wherever that
            // object's points are null.
            if (coordonnee != null && coordonnee.length() > 0) {
                Moshi moshi = new Moshi.Builder().build();
                JsonAdapter<SiteDelim> jsonAdapter = moshi.adapter(SiteDelim.class);
                try {
                    // Moshi maps the JSON onto SiteDelim, whose south-west, north-east and center
                    // points feed the text fields below.
                    siteDelim = jsonAdapter.fromJson(coordonnee);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            else{
                siteDelim = new SiteDelim();
            }
        }
        // Without a site there is nothing to show.
        if (site == null) return;
        if (siteDelim == null) siteDelim = new SiteDelim();
        ((TextView) findViewById(R.id.infoTxtXMin)).setText((siteDelim.getSouthWest() != null ? GPSEncoder.getFormat(siteDelim.getSouthWest().longitude) : CommonUtils.notNull(site.getXmin())).toString());
        ((TextView) findViewById(R.id.infoTxtXMax)).setText((siteDelim.getNorthEast() != null ? GPSEncoder.getFormat(siteDelim.getNorthEast().longitude) : CommonUtils.notNull(site.getXmax())).toString());
        ((TextView) findViewById(R.id.infoTxtXMoy)).setText((siteDelim.getCenter() != null ? GPSEncoder.getFormat(siteDelim.getCenter().longitude) : CommonUtils.notNull(site.getXmoy())).toString());
        ((TextView) findViewById(R.id.infoTxtYMin)).setText((siteDelim.getSouthWest() != null ? GPSEncoder.getFormat(siteDelim.getSouthWest().latitude) : CommonUtils.notNull(site.getYmin())).toString());
        ((TextView) findViewById(R.id.infoTxtYMax)).setText((siteDelim.getNorthEast() != null ? GPSEncoder.getFormat(siteDelim.getNorthEast().latitude) : CommonUtils.notNull(site.getYmax())).toString());
        ((TextView) findViewById(R.id.infoTxtYMoy)).setText((siteDelim.getCenter() != null ? GPSEncoder.getFormat(siteDelim.getCenter().latitude) : CommonUtils.notNull(site.getYmoy())).toString());
        ((TextView) findViewById(R.id.infoTxtZMin)).setText(Double.toString(site.getZmin() != null ? site.getZmin().doubleValue() : 0.0));
        ((TextView) findViewById(R.id.infoTxtZMax)).setText(Double.toString(site.getZmax() != null ? site.getZmax().doubleValue() : 0.0));
        ((TextView) findViewById(R.id.infoTxtZMoy)).setText(Double.toString(site.getZmoy() != null ? site.getZmoy().doubleValue() : 0.0));
        ((TextView) findViewById(R.id.infoTexteLocalisation)).setText(site.getLocalTxt());
        ((TextView) findViewById(R.id.infoTxtDescription)).setText(site.getDescSite());
    }

}
