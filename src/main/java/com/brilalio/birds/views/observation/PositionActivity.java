/*
 * Edits the count per position for the current observation. onCreate loads every Position row from
 * the database, copies onto them the counts already stored in the preferences observation, and
 * shows them in a PositionAdapter created with true. Saving from the menu compares the adapter's
 * sum with the observation abundance and may ask for confirmation. list() then rebuilds
 * observationVo.positionobsVo from the static PositionAdapter.positionList, writes it back to
 * preferences and finishes with RESULT_OK. ObservationInfoActivity reads the result back from
 * preferences when it resumes.
 */
package com.brilalio.birds.views.observation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.recycler.adapter.PositionAdapter;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PositionActivity extends AppCompatActivity {
    public static String RESULT_CODE = "RESULT_CODE";
    private AppPreferencesHelper pref;
    private ObservationVo observationVo;
    private RecyclerView mRecyclerView;
    private PositionAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private AppDatabase DB;
    private List<Position> positionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position);
        TextView txtBilan = findViewById(R.id.txtEntetePosition);
        txtBilan.setText(CommonUtils.byIdName(PositionActivity.this, "obs_Position").toString());
        Toolbar myToolbar = findViewById(R.id.toolbar);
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
        // This is the full database list; populateList writes counts into these same objects and
        // hands the list to the adapter.
        positionList = DB.positionDao().getAll();
        pref = new AppPreferencesHelper(PositionActivity.this, "ORNITHO");
        // Kept as a field because list() modifies this object and saves it back.
        observationVo = pref.getObservationVo();
        mRecyclerView = findViewById(R.id.position_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new PositionAdapter(populateList(), this, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reporte sur les positions existantes (table Position) les effectifs déjà saisis dans l'observation
     */
    private List<Position> populateList(){
        // Reads the observation fresh from preferences rather than from the field. Matching uses
        // contains and indexOf, so Position.equals decides which row receives a count. Stored
        // positions with no equal row are ignored, and with equal duplicates only the first row is
        // updated.
        List<PositionobsVo> positionobsVo = pref.getObservationVo().positionobsVo;
        if (positionobsVo != null){
            for (PositionobsVo pv : positionobsVo) {
                Position pos = pv.positions.get(0);
                if (positionList.contains(pos)) {
                    positionList.get(positionList.indexOf(pos)).setEffectif(pv.positionobs.getEffectif());
                }
            }
        }
        return positionList;
    }
    // Méthode qui affiche les actions de la page [ Enregistrer ]
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    // Méthode qui traite les actions de la page [ Enregistrer ]
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Example: with counts summing to 15 and an abundance of 10, the dialog appears.
                // Yes saves anyway, and No closes the dialog and stays on the screen.
                if (mAdapter.getSommeAbondance() > pref.getObservationVo().especesobs.getAbond()){
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.somme_plus_grand_que_abondance)
                            .setCancelable(false)
                            .setPositiveButton(R.string.lbl_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    list();
                                }
                            })
                            .setNegativeButton(R.string.lbl_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                            .show();
                    // Returning here consumes the event without saving; the save only happens
                    // later in the Yes callback.
                    return true;
                } else {
                    list();
                }
                break;
        }
        // On the direct save path, list() has already called finish() before the default handling
        // runs.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideKeyboard(PositionActivity.this, PositionActivity.this);
    }

    public void list(){
        // Reads the static positionList on the PositionAdapter class, not mAdapter. If it is null
        // or empty, the existing positionobsVo is left as it was, but it is still saved and
        // RESULT_OK is returned.
        if (PositionAdapter.positionList != null && PositionAdapter.positionList.size() > 0) {
            observationVo.positionobsVo = new ArrayList<PositionobsVo>();
            for (Position p : PositionAdapter.positionList) {
                // Zero counts are skipped, so setting a position back to 0 removes it from the
                // observation. Example: V=2, P=0 and S=1 give two entries.
                if (p.getEffectif() != 0) {
                    Positionobs positionobs = new Positionobs(p.getCodPos(), p.getEffectif());
                    PositionobsVo positionobsVo = new PositionobsVo(positionobs);
                    positionobsVo.positions = new ArrayList<Position>();
                    positionobsVo.positions.add(p);
                    observationVo.positionobsVo.add(positionobsVo);
                }
            }
        }
        pref.setObservationVo(observationVo);
        // The result Intent carries no extras; the caller has to read the updated observation from
        // preferences.
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        CommonUtils.hideKeyboard(PositionActivity.this, PositionActivity.this);
        finish();

    }
}
