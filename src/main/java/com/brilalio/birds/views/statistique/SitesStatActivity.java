/*
 * Lets the user pick one site for the observation report and returns it to the calling activity as
 * a result. On creation it loads either the current mission's sites or every site and shows them
 * in a RecyclerView; tapping a row returns that Sites under RESULT_CODE with RESULT_OK. Typing in
 * the toolbar search view filters the full list by code or name. The switch hides the list and
 * swaps the search action for the save action, which returns a new Sites whose code is "0" instead
 * of a stored site.
 */
package com.brilalio.birds.views.statistique;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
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
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.SitesAdapter;

import java.util.ArrayList;
import java.util.List;

public class SitesStatActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Extra key under which the chosen Sites is put in the result Intent; the caller reads it back
     * with the same key.
     */
    public static String RESULT_CODE = "RESULT_CODE";


    /**
     * Full list loaded in onCreate; filtering always starts from it, so each query searches the
     * whole set rather than the previous result.
     */
    private List<Sites> itemList;

    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private RecyclerView mRecyclerView;
    private SitesAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private String searchString = "";
    private String idObs = "0";
    private Switch switchTousLesEspeces;
    private MenuItem saveMenu;
    private MenuItem searchMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.statsitelist);


        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText("Rapport d'observations");

        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        // Only obsType "obs" limits the list to the mission's sites; any other type shows every
        // site.
        if (pref.getCurrentObs().getObsType().equals("obs")) {
            // only the sites of the current mission
           itemList = DB.siteDao().getSiteInMission();

        } else {
           itemList = DB.siteDao().getAll();
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.site_recycler_stat);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager((mLayoutManager));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // filter later replaces mAdapter with a new adapter, so the click handler below always
        // reads from whichever adapter is installed at that moment.
        mAdapter = new SitesAdapter(itemList, this);
        mRecyclerView.setAdapter(mAdapter);

        switchTousLesEspeces = (Switch) findViewById(R.id.switchTousLesEspeces);
        switchTousLesEspeces.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked hides the list and leaves only the save action, whose handler returns
                // code "0" in place of a picked site.
                mRecyclerView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                // saveMenu and searchMenu are assigned in onCreateOptionsMenu, so this listener
                // needs the menu to exist before the switch is toggled.
                saveMenu.setVisible(isChecked);
                searchMenu.setVisible(!isChecked);
            }
        });

        mAdapter.notifyDataSetChanged();

        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // position refers to the adapter currently installed, so after a search it indexes
                // the filtered rows, not itemList.
                Sites c = mAdapter.getItem(position);

                Intent returnIntent = new Intent();
                // Sites has to be Parcelable or Serializable for this putExtra overload to
                // compile.
                returnIntent.putExtra(SitesStatActivity.RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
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

        // Each change of the query goes to onQueryTextChange below.
        searchView.setOnQueryTextListener(this);

        // Starting state matches the unchecked switch: list and search shown, save hidden.
        saveMenu.setVisible(false);
        searchMenu.setVisible(true);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // A new Sites with code "0" is returned to the caller when the switch is checked.
                Sites c = new Sites();
                c.setCodSite("0");

                Intent returnIntent = new Intent();
                returnIntent.putExtra(SitesStatActivity.RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // filter has already installed an adapter on the matches before this check, so with no
        // match the list shows empty and a toast says nothing was found.
        final List<Sites> filteredModelList = filter(itemList, newText);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        } else {
            Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Lowercases the query, keeps every site whose lowercased code or name contains it, stores the
     * query in searchString and installs a new adapter on the matches. Example: "Bo" becomes "bo"
     * and matches a site named "Bois"; an empty query matches every site because contains("") is
     * always true.
     */
    private List<Sites> filter(List<Sites> models, String query) {
        query = query.toLowerCase();
        searchString = query;

        final List<Sites> filteredModelList = new ArrayList<>();

        for (Sites model : models) {
            // Every site needs a non-null code and name here, since both are lowercased unchecked.
            final String codSite = model.getCodSite().toLowerCase();
            final String nom = model.getNom().toLowerCase();

            if (codSite.contains(query) ||
                    nom.contains(query)) {
                filteredModelList.add(model);
            }
        }

        // Reassigning mAdapter keeps the click handler set in onCreate pointed at the filtered
        // rows.
        mAdapter = new SitesAdapter(filteredModelList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


        return filteredModelList;
    }
}
