/*
 * Lists the current observer's synced missions so the user can pick one for a per-mission report.
 * onCreate loads them once from the database and hands them to MissionAdapter. The toolbar search
 * view then filters that loaded list on every change of text. A tap on a row returns the row's
 * mission to the calling activity and closes the screen. onCreateOptionsMenu registers this
 * activity as the query listener, so filtering only starts once the menu exists.
 */
package com.brilalio.birds.views.statistique;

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
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.MissionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MissionStatActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Key of the result extra that carries the chosen mission; the caller reads the result back
     * with this same key.
     */
    public static String RESULT_CODE = "RESULT_CODE";

    /**
     * Loaded once in onCreate; each search scans this list rather than the rows the adapter
     * currently shows.
     */
    private List<MissionVo> itemList;
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private RecyclerView mRecyclerView;
    private MissionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statmissionlist);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving by the up arrow sets no result, so the caller receives RESULT_CANCELED
                // and no extra.
                onBackPressed();
            }
        });

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText("Rapport par mission");

        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");
        // Only missions of the observer kept in the "ORNITHO" preferences are loaded, and the
        // query runs before the adapter is built.
        itemList = DB.missionDao().getAllMissionVoSynced(pref.getCurrentObs().getIdObs());

        mRecyclerView = (RecyclerView) findViewById(R.id.mission_recycler_stat);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MissionAdapter(itemList, this);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent returnIntent = new Intent();
                // The mission is read through the adapter, so the position refers to the row
                // actually shown under the finger, even after a filter.
                returnIntent.putExtra(MissionStatActivity.RESULT_CODE, mAdapter.getItem(position).mission);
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
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the search view to this activity's searchable configuration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);

        searchView.setOnQueryTextListener(this);
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves a submit to the search view's default handling; filtering has
        // already happened in onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching ignores case on both sides; an empty query is contained in every string, so
        // clearing the box lists every mission again.
        String query = newText.toLowerCase();
        List<MissionVo> filteredModelList = new ArrayList<>();
        for (MissionVo model : itemList) {
            // A mission matches on its site code or on the name of its first site; for example,
            // the query "s0" keeps a mission whose code is "S001".
            if (model.mission.getCodSite().toLowerCase().contains(query)
                    || model.sites.get(0).getNom().toLowerCase().contains(query)) {
                filteredModelList.add(model);
            }
        }
        // When nothing matches, the adapter keeps the rows it had and only a toast appears;
        // returning false tells the search view the change was not handled.
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        }
        Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
        return false;
    }
}
