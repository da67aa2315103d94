/*
 * Lets the user choose the companions for the mission saved in preferences. It loads the observers
 * linked to the current observer's email and marks as selected those already listed among the
 * mission's companions. The result is shown through ObservateursAdapter. On save it reads the
 * selection from the adapter's static list, rebuilds the mission's companion entries, and stores
 * the mission back. A button opens the observer form in "ADD" mode, and onResume reloads the list
 * so that a newly created observer appears on return.
 */
package com.brilalio.birds.views.mission;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.AccompagnateursVo;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.recycler.adapter.ObservateursAdapter;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ObservateursActivity extends AppCompatActivity {

    /**
     * Loaded from the DAO. populateList sets the selected flags directly on these objects.
     */
    private List<Observateurs> observateursList;
    private RecyclerView mRecyclerView;
    private ObservateursAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    public static String RESULT_CODE = "RESULT_CODE";
    private AppPreferencesHelper pref;
    private AppDatabase DB;
    /**
     * Read once in onCreate. The save action changes it and writes it back to preferences.
     */
    private MissionVo missionVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.observateurs);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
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
        pref = new AppPreferencesHelper(this, "ORNITHO");
        // The query is keyed on the email of the current observer stored in preferences.
        observateursList = DB.observateurDao().getAllAccompagnateur(pref.getCurrentObs().getObsEmail());
        missionVo = pref.getMissionVo();
        mRecyclerView = (RecyclerView) findViewById(R.id.observateurs_recycler);
        mLayoutManager = new LinearLayoutManager(this);


        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // populateList has to run before the adapter is built so that the existing companions
        // already show as selected.
        mAdapter = new ObservateursAdapter(populateList(), this, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The list is matched against the mission freshly read from preferences, not against the
     * missionVo field.
     */
    private List<Observateurs> populateList(){
        List<AccompagnateursVo> accompagnateursVos = pref.getMissionVo().accompagnateursVos;

        if(accompagnateursVos != null) {
            for (AccompagnateursVo pv : accompagnateursVos) {
                // Only the first observer of each companion entry is matched.
                Observateurs pos = pv.observateurs.get(0);
                // Matching relies on Observateurs.equals through contains and indexOf. Only the
                // first equal entry in the list is marked.
                if (observateursList.contains(pos)) {
                    observateursList.get(observateursList.indexOf(pos)).setSelected(true);
                }
            }
        }
        return observateursList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_save:
                //Enregistre les accompagnateurs sélectionnés dans la mission
                if(ObservateursAdapter.observateursList != null && ObservateursAdapter.observateursList.size() > 0) {

                    // The companion list is replaced entirely. For example, with observers A, B
                    // and C where A and C are selected, the result is two entries holding one
                    // observer each.
                    missionVo.accompagnateursVos = new ArrayList<>();
                    for(Observateurs p : ObservateursAdapter.observateursList) {

                        if(p.isSelected()){

                            // The companion record is built from the observer's id only. The full
                            // observer object is kept in the entry's observateurs list.
                            Accompagnateurs accompagnateur = new Accompagnateurs(p.getIdObs());

                            AccompagnateursVo accompagnateursVo = new AccompagnateursVo(accompagnateur);
                            accompagnateursVo.observateurs = new ArrayList<>();
                            accompagnateursVo.observateurs.add(p);

                            missionVo.accompagnateursVos.add(accompagnateursVo);
                        }
                    }
                }
                // The mission is saved back even when the companion list was not rebuilt.
                pref.setMissionVo(missionVo);

                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent);

                CommonUtils.hideKeyboard(this, this);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //Gestion du bouton back physique
    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has started closing the screen.
        super.onBackPressed();
        CommonUtils.hideKeyboard(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is rebuilt from the database on every resume, including the first one right
        // after onCreate. The selected flags are recomputed from the mission in preferences.
        if(pref.getMissionVo() != null) {
            observateursList = DB.observateurDao().getAllAccompagnateur(pref.getCurrentObs().getObsEmail());
            mAdapter = new ObservateursAdapter(populateList(), this, true);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The single View parameter matches the signature Android uses for click handlers declared in
     * a layout.
     */
    public void AjouterObsevateur(View view){
        // "ADD" makes the form create a new blank record and show the save menu.
        pref.setEditAction("ADD");
        pref.setMission(null);
        startActivity(new Intent(ObservateursActivity.this, ObservateurFormActivity.class));

    }
}
