/*
 * Lets the user record reproduction indices for the observation stored in preferences. There are
 * two lists: default indices that each take a count, and a collapsible list of other indices that
 * can only be ticked. onCreate loads both lists from the database and copies the saved counts and
 * ticks onto them. It then binds each list to its adapter. Saving rebuilds the observation's index
 * list from the two adapters' static lists and writes it back to preferences. It then finishes
 * with RESULT_OK and an empty intent.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.recycler.adapter.ReprodidxAdapter;
import com.brilalio.birds.recycler.adapter.ReprodidxNodfltAdapter;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReprodidxActivity extends AppCompatActivity {

    public static String RESULT_CODE = "RESULT_CODE";
    private AppPreferencesHelper pref;
    private AppDatabase DB;
    private RecyclerView mRecyclerView;
    private ReprodidxAdapter mAdapter;
    private RecyclerView mRecyclerNodfltView;
    private ReprodidxNodfltAdapter mAdapterNoDflt;
    private RecyclerView.LayoutManager mLayoutManager;
    int i = 0;
    private List<Reprodidx> reprodidxList;
    private List<Reprodidx> reprodidxListNoDflt;
    private ObservationVo observationVo;
    /**
     * Indices already saved on the observation. When this is null, both populate methods leave
     * their lists untouched.
     */
    private List<ReprodidxobsVo> reprodidxobsVo;
    private TextView txtAutre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reproduction);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        TextView txtEntetePosition = findViewById(R.id.txtEntetePosition);
        txtEntetePosition.setText(CommonUtils.byIdName(this, "obs_Reproduction").toString());

        txtAutre = findViewById(R.id.txtAutre);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(getApplication());
        // Default indices. populateListDflt writes saved counts into these objects, so the load
        // must come before that call.
        reprodidxList = DB.reprodidxDao().getDflt();

        pref = new AppPreferencesHelper(this,"ORNITHO");
        observationVo = pref.getObservationVo();
        reprodidxobsVo = pref.getObservationVo().reprodidxobsVo;

        mRecyclerView = findViewById(R.id.reprod_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Counts are copied onto the list before the adapter is built, so the first bind already
        // shows the saved values.
        populateListDflt();
        mAdapter = new ReprodidxAdapter(reprodidxList, this, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setLayoutParams(param);

        reprodidxListNoDflt = DB.reprodidxDao().getNoDflt();
        mRecyclerNodfltView = findViewById(R.id.reprod_recyclerNoDflt);
        // A fresh LinearLayoutManager is needed because a RecyclerView rejects a layout manager
        // that is already attached to another one. The field is simply overwritten.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerNodfltView.setLayoutManager(mLayoutManager);
        mRecyclerNodfltView.setItemAnimator(new DefaultItemAnimator());

        populateListNoDflt();
        mAdapterNoDflt = new ReprodidxNodfltAdapter(reprodidxListNoDflt, this, true);
        mRecyclerNodfltView.setAdapter(mAdapterNoDflt);
        mAdapterNoDflt.notifyDataSetChanged();
    }

    /**
     * For each saved entry, takes its first Reprodidx and looks for an equal element in the
     * default list (contains and indexOf use equals). If one is found, the saved count is copied
     * onto it. Each saved entry must hold at least one Reprodidx, or get(0) throws. Example: a
     * saved count of 3 for an index found at position 2 gives reprodidxList.get(2).setEffectif(3).
     */
    private synchronized void populateListDflt() {
        if(reprodidxobsVo != null) {
            for (ReprodidxobsVo pv : reprodidxobsVo) {
                Reprodidx reprodidx = pv.reprodidxes.get(0);
                if (reprodidxList.contains(reprodidx)) {
                    reprodidxList.get(reprodidxList.indexOf(reprodidx)).setEffectif(pv.reprodidxobs.getEffectif());
                }
            }
        }
    }

    // The non-default list is only shown when one of its entries is already selected.
    private synchronized void populateListNoDflt() {
        // INVISIBLE hides the list but keeps its space in the layout. Any match in the loop below
        // switches it back to VISIBLE.
        mRecyclerNodfltView.setVisibility(View.INVISIBLE);

        if(reprodidxobsVo != null) {
            for (ReprodidxobsVo pv : reprodidxobsVo) {
                Reprodidx produit = pv.reprodidxes.get(0);
                if (reprodidxListNoDflt.contains(produit)) {
                    mRecyclerNodfltView.setVisibility(View.VISIBLE);
                    reprodidxListNoDflt.get(reprodidxListNoDflt.indexOf(produit)).setSelected(true);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Compares the total of the counts entered in the default adapter with the species
                // abundance on the observation. Example: counts 4 and 3 give 7, which exceeds an
                // abundance of 5 and opens the dialog. Yes saves anyway. No only closes the dialog
                // and leaves the screen open.
                if(mAdapter.getSommeAbondance()>pref.getObservationVo().especesobs.getAbond()){
                    new AlertDialog.Builder(this).setMessage(R.string.somme_plus_grand_que_abondance)
                            .setCancelable(false)
                            .setPositiveButton(R.string.lbl_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    list();
                                }
                            }).setNegativeButton(R.string.lbl_no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }).show();
                    // Returning true consumes the click while the dialog is waiting for an answer.
                    return true;
                }else{
                    list();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void list(){
        // If the default adapter's static list is null or empty, the observation's index list is
        // kept as it was. Only the write-back and finish then run.
        if(ReprodidxAdapter.reprodidxList != null && ReprodidxAdapter.reprodidxList.size()>0) {
            ReprodidxobsVo reprodidxobsVo;
            Reprodidxobs reprodidxobs;
            // Replaces all previous entries, so an index whose count dropped to 0 or whose tick
            // was removed disappears from the observation.
            observationVo.reprodidxobsVo = new ArrayList<>();
            for (Reprodidx p : ReprodidxAdapter.reprodidxList) {
                // Only positive counts are kept; a count of 0 leaves the index out.
                if (p.getEffectif() > 0) {
                    reprodidxobs = new Reprodidxobs(p.getCodRepIdx(), p.getEffectif());
                    reprodidxobsVo = new ReprodidxobsVo(reprodidxobs);
                    reprodidxobsVo.reprodidxes = new ArrayList<>();
                    reprodidxobsVo.reprodidxes.add(p);
                    observationVo.reprodidxobsVo.add(reprodidxobsVo);
                }
            }

            // Reads the other adapter's static list with no null check. This relies on it being
            // set whenever the default list is.
            for (Reprodidx p : ReprodidxNodfltAdapter.reprodidxList) {
                if (p.isSelected()) {
                    // Ticked non-default indices carry no count, so they are stored with -1 as
                    // effectif.
                    reprodidxobs = new Reprodidxobs(p.getCodRepIdx(), -1);
                    reprodidxobsVo = new ReprodidxobsVo(reprodidxobs);
                    reprodidxobsVo.reprodidxes = new ArrayList<>();
                    reprodidxobsVo.reprodidxes.add(p);
                    observationVo.reprodidxobsVo.add(reprodidxobsVo);
                }
            }
        }
        // Preferences are written before finish, so the calling screen reads the updated
        // observation from there. The result intent carries no data.
        pref.setObservationVo(observationVo);

        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK,returnIntent);
        CommonUtils.hideKeyboard(this, getApplicationContext());
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideKeyboard(this, this);
    }

    /**
     * Toggles the non-default list and swaps the arrow icon on txtAutre to match; the view
     * argument is not read. The starting state comes from populateListNoDflt. So when a saved tick
     * has already made the list visible, the first tap hides it.
     */
    public void showAutre(View v){
        if(mRecyclerNodfltView.getVisibility() == View.INVISIBLE) {
            mRecyclerNodfltView.setVisibility(View.VISIBLE);
            txtAutre.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_less), null);
        }else{
            mRecyclerNodfltView.setVisibility(View.INVISIBLE);
            txtAutre.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_more), null);
        }
    }
}
