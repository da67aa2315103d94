/*
 * Lists the observations of the relevé stored in preferences and is where they are added, viewed
 * and edited. The chosen observation reaches the next screen through preferences. A tap stores it
 * and opens ObservationInfoActivity. The context menu stores it and opens either the form with
 * edit action EDIT or the info screen. AjouterObservation clears it and opens the form with ADD.
 * onResume reloads from the database when an observation is stored and then clears it, and the
 * search field filters the loaded list.
 */
package com.brilalio.birds.views.observation;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.recycler.ContextMenuRecyclerView;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.ObservationVoAdapter;
import com.brilalio.birds.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ObservationActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private ContextMenuRecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ObservationVoAdapter mAdapter;
    private List<ObservationVo> observationList;
    private String searchString = "";
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.observation);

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
        pref = new AppPreferencesHelper(this, "ORNITHO");

        mRecyclerView = findViewById(R.id.observation_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Without a stored relevé, neither the title nor the adapter is set up. The title shows
        // the stored mission's first site as name(code).
        if (pref.getRelevesVo() != null) {
            TextView toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText(pref.getMissionVo().sites.get(0).getNom() + "(" + pref.getMissionVo().sites.get(0).getCodSite() + ")");
            // Only observations whose relevé id matches the stored relevé are loaded.
            observationList = DB.observationsDao().getByIdReleve(pref.getRelevesVo().releves.getIdRel());
            mAdapter = new ObservationVoAdapter(observationList, ObservationActivity.this);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Clears any ADD or EDIT left from an earlier flow; EspecesActivity expands its search
            // only for ADD.
            pref.setEditAction("");

        }
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(ObservationActivity.this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                ObservationVo obsVo = mAdapter.getItem(position);
                // Copies the observation's own id into idObsEditer before storing it, exactly as
                // the context-menu path does.
                obsVo.especesobs.setIdObsEditer(obsVo.especesobs.getIdObserv());
                pref.setObservationVo(obsVo);
                Intent myIntent = new Intent(getApplicationContext(), ObservationInfoActivity.class);
                startActivity(myIntent);
            }

            @Override
            public void onLongClick(View view, int position) {
                // Only the position is recorded here; the edit and info actions for a long press
                // come from the context menu registered below.
                pref.setPosition(position);
            }
        }));
        this.registerForContextMenu(mRecyclerView);
        // Open the form directly when the stored relevé has no observation yet
        if (observationList != null && observationList.size() == 0) {
            AjouterObservation(getWindow().getDecorView().getRootView());
        }
    }


    // Nouvelle observation
    public void AjouterObservation(View view) {
        // The form is opened with edit action ADD and no stored observation. The View argument is
        // never read, which is why onCreate can pass the root view.
        pref.setEditAction("ADD");
        pref.setObservationVo(null);
        Intent myIntent = new Intent(this, ObservationFromActivity.class);
        startActivity(myIntent);

    }

    /**
     * Stamps the current time as the relevé's end hour, then saves the relevé to preferences and
     * to the database so both copies agree.
     */
    public void CloseReleve(View view) {
        ReleveVo relevesVo = pref.getRelevesVo();
        relevesVo.releves.setHeureF(CommonUtils.getCurrentTime());
        pref.setRelevesVo(relevesVo);
        DB.relevesDao().update(relevesVo.releves);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a mission, a relevé and an observation are all stored. A screen that
        // leaves an observation in preferences therefore triggers a refresh on return. The stored
        // observation and edit action are then cleared, so a later resume does not reload again.
        // With no stored observation, the list stays as it was.
        if (pref.getMissionVo().mission != null && pref.getRelevesVo() != null && pref.getObservationVo() != null) {
            pref.getPosition();
            observationList = DB.observationsDao().getByIdReleve(pref.getRelevesVo().releves.getIdRel());
            // A fresh adapter over the reloaded list replaces any search-filtered one.
            mAdapter = new ObservationVoAdapter(observationList, this);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            pref.setEditAction("");
            pref.setObservationVo(null);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchitem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchitem);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        TextView searchText = (TextView) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // As in EspecesActivity, filter has already replaced the adapter. With no match, the list
        // shows empty and a toast is shown.
        List<ObservationVo> filteredModelList = filter(observationList, s);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        } else {
            Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Matches the lowercased query against the first bird's French and scientific names, and
     * against abundance and minimum flight height as text. Numbers match by substring, so 12 finds
     * abundances 12, 120 or 312, and an empty query keeps everything. observationList stays
     * complete while each call swaps in a new adapter and layout manager.
     */
    private List<ObservationVo> filter(List<ObservationVo> models, String query) {
        query = query.toLowerCase();
        searchString = query;
        final List<ObservationVo> filteredModelList = new ArrayList<>();
        for (ObservationVo model : models) {
            final String nomFra = model.oiseaux.get(0).getNomFr().toLowerCase();
            final String nomSc = model.oiseaux.get(0).getNomSc().toLowerCase();
            final String abondance = model.especesobs.getAbond().toString();
            final String hauteurVol = model.especesobs.getVolHauteurMin().toString();
            if (nomFra.contains(query) || nomSc.contains(query) || abondance.contains(query) || hauteurVol.contains(query)) {
                filteredModelList.add(model);
            }
        }
        mAdapter = new ObservationVoAdapter(filteredModelList, ObservationActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return filteredModelList;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        Log.i("ObservationActivity", "onCreateContextMenu");
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ContextMenuRecyclerView.RecyclerViewContextMenuInfo info = (ContextMenuRecyclerView.RecyclerViewContextMenuInfo) item.getMenuInfo();
        // info.position comes from ContextMenuRecyclerView's menu info. The observation is stored
        // before branching so either target screen finds it in preferences.
        ObservationVo obsVo = mAdapter.getItem(info.position);
        obsVo.especesobs.setIdObsEditer(obsVo.especesobs.getIdObserv());
        pref.setObservationVo(obsVo);
        switch (item.getItemId()) {
            case R.id.contextMenuEditBtn:
                // EDIT is stored alongside the chosen observation, in contrast to the ADD and
                // cleared observation set by AjouterObservation.
                pref.setEditAction("EDIT");
                startActivity(new Intent(this, ObservationFromActivity.class));
                break;
            case R.id.contextMenuShowInfoBtn:
                // The info screen is opened with an empty edit action.
                pref.setEditAction("");
                startActivity(new Intent(getApplicationContext(), ObservationInfoActivity.class));
                break;
            default:
                break;
        }



        return super.onContextItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // EDITOBS is stored after this screen finishes, so the next screen that reads the edit
        // action sees EDITOBS rather than an empty value.
        super.onBackPressed();
        pref.setEditAction("EDITOBS");
    }
}
