/*
 * Lists the species returned by getEspecesInMission and lets the user send back either one species
 * or all species at once. A tap returns the chosen Oiseaux under RESULT_CODE. Turning the switch
 * on hides the list and swaps the search action for a save action, which returns a new Oiseaux
 * with idSnat 0 instead of a picked species. Typing in the search field runs filter, which matches
 * the query against the code and three names and installs a new adapter over the matches. The
 * switch listener depends on the menu items captured in onCreateOptionsMenu.
 */
package com.brilalio.birds.views.statistique;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.EspecesAdapter;

import java.util.ArrayList;
import java.util.List;

public class EspecesStatActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public static String RESULT_CODE = "RESULT_CODE";
    private AppPreferencesHelper pref;
    private AppDatabase DB;
    /**
     * Full list from the database; filter always searches this list, so each query starts from
     * every species.
     */
    private List<Oiseaux> oiseauxList;
    private String searchString = "";
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private EspecesAdapter mAdapter;
    private Switch switchTousLesEspeces;
    /**
     * Assigned when the options menu is built and read by the switch listener to swap save and
     * search.
     */
    private MenuItem saveMenu;
    private MenuItem searchMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statespeceslist);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pref = new AppPreferencesHelper(this, "ORNITHO");
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        DB = AppDatabase.getDatabase(this.getApplication());
        oiseauxList = DB.oiseauxDao().getEspecesInMission();

        mRecyclerView = (RecyclerView) findViewById(R.id.especes_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new EspecesAdapter(oiseauxList, this);
        mRecyclerView.setAdapter(mAdapter);

        switchTousLesEspeces = (Switch) findViewById(R.id.switchTousLesEspeces);
        switchTousLesEspeces.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the switch is checked, the list is hidden, save is shown and search is
                // hidden; unchecking restores the list and the search action. A switch restored
                // on at a rotation fires before the menu is built, which then follows the switch.
                mRecyclerView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                if (saveMenu != null) {
                    saveMenu.setVisible(isChecked);
                    searchMenu.setVisible(!isChecked);
                }
            }
        });

        mAdapter.notifyDataSetChanged();
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // The position refers to the adapter currently installed, which may hold a
                        // filtered list after a search.
                        Oiseaux oiseau = mAdapter.getItem(position);

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra(RESULT_CODE, oiseau);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_search_menu, menu);

        saveMenu = menu.findItem(R.id.action_save);
        
        searchMenu = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);

        searchView.setOnQueryTextListener(this);
        // Save shows while the switch is on and search while the list is shown, as the switch sets.
        saveMenu.setVisible(switchTousLesEspeces.isChecked());
        searchMenu.setVisible(!switchTousLesEspeces.isChecked());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                //Sauvegarder tous les espèces
                Oiseaux oiseau = new Oiseaux();
                // The caller gets a new Oiseaux instead of a picked species; idSnat 0 is the only
                // field set here.
                oiseau.setIdSnat(0);
                
                Intent returnIntent = new Intent();
                
                returnIntent.putExtra(RESULT_CODE, oiseau);
                setResult(RESULT_OK, returnIntent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // filter has already swapped in a new adapter, so when nothing matches the list stays
        // empty, a toast is shown and false is returned.
        List<Oiseaux> filteredModelList = filter(oiseauxList, newText);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        }
        Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Matches a case-insensitive substring against the taxon code and the French, scientific and
     * English names. For example, "Mer" becomes "mer", so a French name "Merle noir" ("merle
     * noir") matches. An empty query matches every species. It also saves the lowercased query in
     * searchString and replaces mAdapter, so every call changes what is displayed.
     */
    private List<Oiseaux> filter(List<Oiseaux> models, String query) {
        query = query.toLowerCase();
        searchString = query;
        final List<Oiseaux> filteredModelList = new ArrayList<>();
        for (Oiseaux model : models) {
            final String code = model.getCodeTaxon().toLowerCase();
            final String nomFr = model.getNomFr().toLowerCase();
            final String nomeSc = model.getNomSc().toLowerCase();
            final String nomeAng = model.getNomAng().toLowerCase();

            if (code.contains(query) || nomFr.contains(query) || nomeSc.contains(query) || nomeAng.contains(query)) {
                filteredModelList.add(model);
            }
        }
        mAdapter = new EspecesAdapter(filteredModelList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return filteredModelList;
    }

}
