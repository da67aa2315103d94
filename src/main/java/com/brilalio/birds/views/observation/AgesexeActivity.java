/*
 * Lets the user split the current observation's count across age and sex categories and hands the
 * total back to the caller. onCreate loads every category from the database and reads the
 * observation stored in preferences. populateList then copies any counts already saved on that
 * observation onto the matching rows before they are shown. Saving from the menu may first ask for
 * confirmation. list then rebuilds the observation's age/sex entries, writes the observation back
 * to preferences and finishes with the adapter's getSommeAbondance value as the result.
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
import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.AgesexeobsVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.recycler.adapter.AgesexeAdapter;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AgesexeActivity extends AppCompatActivity {

    /**
     * Extra key for the value returned by list; the other picker screens below use the same key
     * string.
     */
    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private AgesexeAdapter mAdapter;
    private List<Agesexe> agesexeList;
    private ObservationVo observationVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.position);

        TextView title = findViewById(R.id.txtEntetePosition);
        title.setText(CommonUtils.byIdName(this, "obs_age_sexe").toString());
        // ActionBar Configurations
        Toolbar myToolbar = findViewById(R.id.toolbar);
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
        agesexeList = DB.ageSexeDao().getAll();
        // Every screen here opens the helper with the name ORNITHO, so they all read and write the
        // same stored observation, relevé and edit action.
        pref = new AppPreferencesHelper(this, "ORNITHO");
        // Read once here; list later fills this same object and saves it, so its other fields are
        // written back unchanged.
        observationVo = pref.getObservationVo();

        mRecyclerView = findViewById(R.id.position_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new AgesexeAdapter(populateList(), this, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Matching relies on Agesexe equality through contains and indexOf, using only the first
     * category of each saved entry. A saved entry whose category is not among the loaded rows is
     * ignored, and with no saved entries the rows come back as loaded. Example: a saved entry with
     * count 3 sets that category's effectif to 3.
     */
    private List<Agesexe> populateList() {

        List<AgesexeobsVo> agesexeobsVoList = pref.getObservationVo().agesexeobsVo;
        if (agesexeobsVoList != null) {
            for (AgesexeobsVo agesexeobsVo : agesexeobsVoList) {
                Agesexe agesexe = agesexeobsVo.agesexes.get(0);
                if (agesexeList.contains(agesexe)) {
                    agesexeList.get(agesexeList.indexOf(agesexe)).setEffectif(agesexeobsVo.agesexeobs.getEffectif());
                }
            }
        }
        return agesexeList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_save:
                // Above the observation's abundance, a dialog lets the user save anyway (Yes runs
                // list) or stay (No only closes the dialog); otherwise list runs directly.
                if (mAdapter.getSommeAbondance() > pref.getObservationVo().especesobs.getAbond()) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.somme_age_sexe_plus_grand_que_abondance)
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
                    // Consumes the click while the dialog is showing; any save happens later from
                    // the dialog button.
                    return true;
                } else {
                    list();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the adapter's static agesexeList, not this activity's agesexeList field. When that
     * list is null or empty, the previous entries are kept, but the observation is still saved and
     * the screen still finishes with a result.
     */
    public void list() {
        if (AgesexeAdapter.agesexeList != null && AgesexeAdapter.agesexeList.size() > 0) {
            // The list is replaced rather than appended to, so a category set back to zero
            // disappears. Only non-zero counts become entries, each with one Agesexeobs and its
            // single category; counts 2, 0 and 5 give two entries.
            observationVo.agesexeobsVo = new ArrayList<>();
            for (Agesexe agesexe : AgesexeAdapter.agesexeList) {
                if (agesexe.getEffectif() != 0) {
                    Agesexeobs agesexeobs = new Agesexeobs(agesexe.getIdAgeSexe(), agesexe.getEffectif());
                    AgesexeobsVo agesexeobsVo = new AgesexeobsVo(agesexeobs);
                    agesexeobsVo.agesexes = new ArrayList<>();
                    agesexeobsVo.agesexes.add(agesexe);
                    observationVo.agesexeobsVo.add(agesexeobsVo);
                }
            }
        }
        pref.setObservationVo(observationVo);
        Integer c = mAdapter.getSommeAbondance();

        Intent returnIntent = new Intent();
        returnIntent.putExtra(RESULT_CODE, c);
        setResult(Activity.RESULT_OK, returnIntent);
        CommonUtils.hideKeyboard(this, AgesexeActivity.this);
        finish();
    }

    /**
     * Leaving by back or by the toolbar arrow sets no result, so the caller gets RESULT_CANCELED
     * and the stored observation is not rewritten.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideKeyboard(this, AgesexeActivity.this);
    }
}
