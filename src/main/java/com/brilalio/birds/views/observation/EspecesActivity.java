/*
 * Species picker: loads every bird row from the database, lets the user narrow the list with a
 * toolbar search field, and returns the tapped bird under RESULT_CODE. Each change to the search
 * text runs filter, which builds the matching list and swaps in a new adapter. The touch listener
 * reads whichever adapter is current when tapped. The search field opens already expanded when the
 * stored edit action is ADD.
 */
package com.brilalio.birds.views.observation;

import android.app.Activity;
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

public class EspecesActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private EspecesAdapter mAdapter;
    private List<Oiseaux> oiseauxList;
    private String searchString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.especes);

        // ActionBar Configurations
        Toolbar myToolbar = findViewById(R.id.toolbar);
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
        DB = AppDatabase.getDatabase(getApplication());
        oiseauxList = DB.oiseauxDao().getAll();
        mRecyclerView = findViewById(R.id.especes_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new EspecesAdapter(oiseauxList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Registered once; because it reads mAdapter at tap time, positions refer to the filtered
        // list after a search, not to oiseauxList.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                Oiseaux c = mAdapter.getItem(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_CODE, c);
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchitem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchitem);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Reaches the support SearchView's inner text field to make its text and hint white and
        // set the hint text.
        TextView searchText = (TextView) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);
        searchView.setOnQueryTextListener(this);


        // ADD is the value ObservationActivity stores just before opening the form for a new
        // observation; in that case the search starts expanded.
        if (pref.getEditAction().equals("ADD")) {
            searchitem.expandActionView();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submission to the SearchView's default handling; the list is
        // already filtered as the user types.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // filter has already installed a new adapter over the matches, and setFilter is then
        // applied to it as well. With no match, the list shows empty, a toast says nothing was
        // found, and false is returned.
        List<Oiseaux> filteredModelList = filter(oiseauxList, s);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        } else {
            Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Case-insensitive substring match on taxon code and on the French, scientific or English
     * name, lowered with the default locale. An empty query matches every bird, which restores the
     * full list. Example: typing Ard becomes ard and keeps any bird with ard in one of those four
     * fields. oiseauxList itself is never narrowed, so deleting characters widens the results
     * again. Each call builds a fresh adapter and layout manager.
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
        mAdapter = new EspecesAdapter(filteredModelList, EspecesActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return filteredModelList;
    }
}
