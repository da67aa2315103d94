/*
 * Shows a read-only summary of the mission held in pref.getMissionVo(). The site name is the
 * toolbar title, the start and end dates appear in the subtitle and in their fields, and the note
 * and accompanying observers are shown below. Nothing is written to the database or to pref.
 */
package com.brilalio.birds.views.mission;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.AccompagnateursVo;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.utils.CommonUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class MissionInfoActivity extends AppCompatActivity {

    private AppDatabase DB;
    private Missions mission;
    private MissionVo missionVo;
    private AppPreferencesHelper pref;
    private TextView txtMissionSite;
    private TextView txtMissionDateD;
    private TextView txtMissionDateF;
    private TextView txtMissionObservateur;
    private EditText txtMissionObservation;
    private Toolbar myToolbar;
    private boolean mission_deleted_state = false;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mission_info);
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this,"ORNITHO");

        // fields
        txtMissionSite=(TextView) findViewById(R.id.txtMissionSite);
        txtMissionDateD=(TextView) findViewById(R.id.txtMissionDateD);
        txtMissionDateF=(TextView) findViewById(R.id.txtMissionDateF);
        txtMissionObservateur=(TextView) findViewById(R.id.txtMissionObservateur);
        txtMissionObservation=(EditText) findViewById(R.id.txtMissionObservation);


        // Must run after the views above are looked up, because it fills them.
        initForm();

    }

    public void initForm() {

                // Requires pref to hold a MissionVo whose sites list has at least one entry,
                // otherwise get(0) fails.
                missionVo = pref.getMissionVo();
                mission= missionVo.mission;
                ((TextView) findViewById(R.id.toolbar_title)).setText(missionVo.sites.get(0).getNom());
                txtMissionSite.setText(missionVo.sites.get(0).getNom());
                txtMissionDateD.setText(CommonUtils.getLongDate(mission.getDateDebut()));
                txtMissionDateF.setText(CommonUtils.getLongDate(mission.getDateFin()));
                txtMissionObservation.setText(mission.getLocalTxt());
                // The subtitle joins both dates as "start/ end".
                myToolbar.setSubtitle(CommonUtils.getLongDate(mission.getDateDebut())+"/ "+CommonUtils.getLongDate(mission.getDateFin()));

                // A null list skips drawing; an empty list only clears the tag layout.
                if(missionVo.accompagnateursVos!=null){
                    loadObservateursListView();
                }

                txtMissionObservation.setText(mission.getLocalTxt());

    }

    /**
     * Unlike the edit form, leaving this screen sets no result and leaves the MissionVo in pref as
     * it is.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Rebuilds the observer tags from the MissionVo in pref. The layout is cleared first so
     * repeated calls do not duplicate tags.
     */
    private void loadObservateursListView() {
        missionVo = pref.getMissionVo();
        List<AccompagnateursVo> accompagnateursVoList= this.missionVo.accompagnateursVos;
        FlexboxLayout myLayout = (FlexboxLayout) findViewById(R.id.accompagnateurListTag);
        myLayout.removeAllViews();
        if(accompagnateursVoList!=null && accompagnateursVoList.size()>0)
            for(AccompagnateursVo p : accompagnateursVoList) {
                View view = LayoutInflater.from(this).inflate(R.layout.text_view, null);
                TextView tagText=(TextView) view.findViewById(R.id.tesssssss);
                // Each AccompagnateursVo needs a non-empty observateurs list; its first entry's
                // first and last names are joined by a space.
                tagText.setText(p.observateurs.get(0).getObsFirstName().concat(" ").concat(p.observateurs.get(0).getObsLastName()));
                myLayout.addView(view);
            }
    }
}
