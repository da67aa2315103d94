package com.brilalio.birds.views.mission;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.LoginActivity;
import com.brilalio.birds.ProfileActivity;
import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.recycler.ContextMenuRecyclerView;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.MissionAdapter;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.views.kmz.KmzActivity;
import com.brilalio.birds.views.releve.RelevesActivity;
import com.brilalio.birds.views.site.SitesActivity;
import com.brilalio.birds.views.statistique.ReportActivity;

import java.util.ArrayList;
import java.util.List;

public class MissionActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
        NavigationView.OnNavigationItemSelectedListener {
    private ContextMenuRecyclerView mRecyclerView;
    private MissionAdapter mAdapter;
    private List<MissionVo> missionList;
    private AppDatabase DB;
    private AppPreferencesHelper pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mission);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, myToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        mRecyclerView = findViewById(R.id.mission_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                pref.setMissionVo(mAdapter.getItem(position));
                pref.setRelevesVo(null);
                pref.setObservationVo(null);
                startActivity(new Intent(MissionActivity.this, RelevesActivity.class));
            }

            @Override
            public void onLongClick(View view, int position) {
                pref.setPosition(position);
            }
        }));
        registerForContextMenu(mRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecycler();
    }

    public void loadRecycler() {
        missionList = DB.missionDao().getAllMissionVo(pref.getCurrentObs().getIdObs());
        mAdapter = new MissionAdapter(missionList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        pref.setEditAction("");
    }

    public void AjouterMission(View view) {
        pref.setEditAction("ADD");
        pref.setMissionVo(null);
        startActivity(new Intent(this, MissionFormActivity.class));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_site:
                startActivity(new Intent(this, SitesActivity.class).putExtra(SitesActivity.GESTION_SITE, true));
                break;
            case R.id.nav_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            case R.id.nav_synch:
                new SynchData(this);
                break;
            case R.id.nav_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
            case R.id.nav_kmz:
                startActivity(new Intent(this, KmzActivity.class));
                break;
            case R.id.nav_logOut:
                pref.setAccessToken(null);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<MissionVo> filteredModelList = filter(missionList, newText);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        }
        Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
        return false;
    }

    private List<MissionVo> filter(List<MissionVo> models, String query) {
        query = query.toLowerCase();
        final List<MissionVo> filteredModelList = new ArrayList<>();
        for (MissionVo model : models) {
            final String site = (model.mission.getCodSite() + " " + model.sites.get(0).getNom()).toLowerCase();
            final String dateD = CommonUtils.getLongDate(model.mission.getDateDebut());
            final String dateF = CommonUtils.getLongDate(model.mission.getDateFin());
            if (site.contains(query) || dateD.contains(query) || dateF.contains(query))
                filteredModelList.add(model);
        }
        mAdapter = new MissionAdapter(filteredModelList, this);
        mRecyclerView.setAdapter(mAdapter);
        return filteredModelList;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ContextMenuRecyclerView.RecyclerViewContextMenuInfo info = (ContextMenuRecyclerView.RecyclerViewContextMenuInfo) item.getMenuInfo();
        pref.setMissionVo(mAdapter.getItem(info.position));
        switch (item.getItemId()) {
            case R.id.contextMenuEditBtn:
                pref.setEditAction("EDIT");
                startActivity(new Intent(this, MissionFormActivity.class));
                break;
            case R.id.contextMenuShowInfoBtn:
                startActivity(new Intent(this, MissionInfoActivity.class));
                break;
        }
        return super.onContextItemSelected(item);
    }
}
