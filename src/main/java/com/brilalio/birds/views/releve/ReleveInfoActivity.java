/*
 * Read-only summary of the current relevé stored in preferences, with the mission's first site as
 * the toolbar title. init fills every view from the stored objects. It is called from onCreate and
 * again from onResume, so values changed on other screens show up on return.
 */
package com.brilalio.birds.views.releve;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.utils.CommonUtils;

public class ReleveInfoActivity extends AppCompatActivity {

    private AppDatabase DB;
    private Toolbar myToolbar;
    private AppPreferencesHelper pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.releve_info);

        myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this,"ORNITHO");

        init();
    }

    public void init(){
        // Without both a mission and a relevé in preferences nothing is filled. The views keep
        // their layout text, and the layout's own title stays visible.
        if(pref.getMissionVo() != null && pref.getRelevesVo() != null) {
            ReleveVo rlvVo = pref.getRelevesVo();

            TextView txtTitle = findViewById(R.id.toolbar_title);
            // Hides the layout's title view so that the toolbar title and subtitle set below are
            // the ones shown.
            txtTitle.setVisibility(View.GONE);
            myToolbar.setTitle(pref.getMissionVo().sites.get(0).getNom());
            // Built as site code, then ": Relevé N° ", then the relevé code. Example: code S1 and
            // relevé 12 give "S1: Relevé N° 12".
            myToolbar.setSubtitle(pref.getMissionVo().mission.getCodSite() + ": Relevé N° " + rlvVo.releves.getCodRel());


            TextView txtRelevPointInfo = findViewById(R.id.txtRelevPointInfo);
            txtRelevPointInfo.setText(rlvVo.releves.getPoint().toString());

            TextView txtRelevLatitudeInfo = findViewById(R.id.txtRelevLatitudeInfo);
            // A missing latitude, longitude or altitude is shown as "0" rather than an empty
            // field.
            txtRelevLatitudeInfo.setText((rlvVo.releves.getLatitude() != null) ? rlvVo.releves.getLatitude().toString() : "0");

            TextView txtRelevLongitudeInfo = findViewById(R.id.txtRelevLongitudeInfo);
            txtRelevLongitudeInfo.setText((rlvVo.releves.getLongitude() != null) ? rlvVo.releves.getLongitude().toString() : "0");

            TextView txtRelevAltitudeInfo = findViewById(R.id.txtRelevAltitudeInfo);
            txtRelevAltitudeInfo.setText((rlvVo.releves.getAltitude() != null) ? rlvVo.releves.getAltitude().toString() : "0");

            TextView txtRelevDateInfo = findViewById(R.id.txtRelevDateInfo);
            txtRelevDateInfo.setText(CommonUtils.getLongDate(rlvVo.releves.getDateR()));

            TextView txtRelevNoteInfo = findViewById(R.id.txtRelevNoteInfo);
            txtRelevNoteInfo.setText(rlvVo.releves.getNote());

            TextView txtRelevHDInfo = findViewById(R.id.txtRelevHDInfo);
            txtRelevHDInfo.setText(CommonUtils.getTimeHM(rlvVo.releves.getHeureD()));

            TextView txtRelevHFInfo = findViewById(R.id.txtRelevHFInfo);
            txtRelevHFInfo.setText(CommonUtils.getTimeHM(rlvVo.releves.getHeureF()));

            TextView txtRelevNuagesInfo = findViewById(R.id.txtRelevNuagesInfo);
            txtRelevNuagesInfo.setText(rlvVo.releves.getNuages() + "%");

            TextView txtRelevVisibiliteInfo = findViewById(R.id.txtRelevVisibiliteInfo);
            txtRelevVisibiliteInfo.setText(rlvVo.releves.getVisibilite() + "%");

            // Wind speed, wind direction and habitat are lists on the relevé, and only the first
            // element of each is shown. When a list is null or empty, its view keeps the layout
            // text.
            if(rlvVo.vitessevents != null && rlvVo.vitessevents.size()>0) {
                TextView txtRelevVitesseVInfo = findViewById(R.id.txtRelevVitesseVInfo);
                txtRelevVitesseVInfo.setText(rlvVo.vitessevents.get(0).getVitesse() + "%");
            }

            if(rlvVo.directionvents != null && rlvVo.directionvents.size()>0){
                TextView txtRelevDirectionVInfo = findViewById(R.id.txtRelevDirectionVInfo);
                txtRelevDirectionVInfo.setText(rlvVo.directionvents.get(0).getDirectionVent());
            }

            if(rlvVo.habitats != null && rlvVo.habitats.size()>0){
                TextView txtRelevType_HabInfo = findViewById(R.id.txtRelevType_HabInfo);
                txtRelevType_HabInfo.setText(rlvVo.habitats.get(0).getTypeHab());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // On first launch this runs right after onCreate's own call, so the views are filled twice
        // with the same values.
        init();
    }
}
