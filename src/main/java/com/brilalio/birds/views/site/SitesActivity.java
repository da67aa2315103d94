/*
 * Lists the stored sites from the local database in a RecyclerView and lets the user pick one,
 * search them, add a site, or open edit and info screens from a long-press menu. A tap returns the
 * chosen Sites to the caller through setResult, unless the screen was opened with GESTION_SITE
 * set, in which case taps do nothing. Typed search text goes through onQueryTextChange into
 * filter, which rebuilds the adapter over the matching rows. Results from SiteFormActivity reload
 * the full list and, after an add, put the new code into the search box.
 */
package com.brilalio.birds.views.site;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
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
import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.ContextMenuRecyclerView;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.SitesAdapter;

import java.util.ArrayList;
import java.util.List;

public class SitesActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Intent extra key; when it is true the screen manages sites, so a tap does not return a
     * selection.
     */
    public static final String GESTION_SITE = "SITE_EDITION";
    /**
     * Extra key under which the picked Sites is returned to the caller.
     */
    public static String RESULT_CODE = "RESULT_CODE";
    private boolean edition_site;
    private AppDatabase DB;
    /**
     * Full list read from the database; filter always searches this list and never the subset on
     * screen, so every query starts from all sites.
     */
    private List<Sites> siteList;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Replaced by each filter call and each result reload, so getItem in the click and
     * context-menu handlers reads from the list currently on screen.
     */
    private SitesAdapter mAdapter;
    private AppPreferencesHelper pref;
    private TextView searchText;
    /**
     * When true, both the tap-return and back paths add a MISSION_DELETED flag to the result.
     */
    private boolean mission_deleted_state = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site);
        // Defaults to false, so a plain launch behaves as a picker.
        edition_site = getIntent().getBooleanExtra(GESTION_SITE, false);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        siteList = DB.siteDao().getAll();

        mRecyclerView = (RecyclerView) findViewById(R.id.site_recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SitesAdapter(siteList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // The position refers to the adapter currently installed, which may hold a
                        // filtered list, so it maps to the visible row and not to siteList.
                        Sites site = mAdapter.getItem(position);
                        if (!edition_site) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra(RESULT_CODE, site);
                            if (mission_deleted_state)
                                returnIntent.putExtra("MISSION_DELETED", true);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        // Stores the long-pressed row in preferences; the context menu itself
                        // reads the position from its menu info.
                        pref.setPosition(position);
                    }
                }));

        // Without this, a long press on a row would not open the menu built in
        // onCreateContextMenu.
        registerForContextMenu(mRecyclerView);

        // If preferences hold a mission with a site code, the list opens already filtered to that
        // code; for example, code "S12" leaves only sites whose code or name contains "s12".
        if(pref.getMissionVo()!=null && pref.getMissionVo().mission.getCodSite()!=null)
            this.filter(siteList,pref.getMissionVo().mission.getCodSite().toString());
    }

    @Override
    public void onBackPressed() {
        // When no mission was deleted, setResult is never called, so the caller receives
        // RESULT_CANCELED.
        Intent returnIntent = new Intent();
        if (mission_deleted_state) {
            returnIntent.putExtra("MISSION_DELETED", true);
            setResult(RESULT_OK, returnIntent);
        }
        finish();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_logOut:
                // Clears the token and opens LoginActivity; finish is not called, so this screen
                // stays in the back stack.
                pref.setAccessToken(null);
                startActivity(new Intent(SitesActivity.this, LoginActivity.class));
                break;

            case R.id.nav_site:
                // Opens another instance of this screen in management mode on top of the current
                // one.
                Intent intent = new Intent(SitesActivity.this, SitesActivity.class);
                intent.putExtra(GESTION_SITE, true);
                startActivity(intent);
                break;
        }
        // The drawer closes for every item, handled or not, and returning true marks the item as
        // selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void AjouterSite(View view) {
        // Request code 1 is the one onActivityResult checks, and the ACTION extra tells the form
        // to create a new site.
        Intent intent = new Intent(this, SiteFormActivity.class).putExtra("ACTION", "ADD");
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        final MenuItem searchitem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchitem);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Kept in a field so onActivityResult can write a new site code into it; setting the text
        // fires onQueryTextChange, which filters the list to that site.
        searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);

        searchView.setOnQueryTextListener(this);

        // When the stored edit action is "ADD", the search field opens already expanded.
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
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // filter has already installed a new adapter over the matches, and setFilter is then
        // called on that new adapter. When nothing matches, the list is left empty, a toast is
        // shown and false is returned.
        List<Sites> filteredModelList = filter(siteList, newText);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        }
        Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Matches a case-insensitive substring against the code or the name. For example, the query
     * "Lac" becomes "lac", so a site with code "LAC01" ("lac01") matches. An empty query is
     * contained in every string and returns all sites. Besides returning the matches, it replaces
     * mAdapter and the layout manager, so every call also changes what is displayed.
     */
    private List<Sites> filter(List<Sites> models, String query) {
        query = query.toLowerCase();

        final List<Sites> filteredModelList = new ArrayList<>();
        for (Sites model : models) {
            final String code = model.getCodSite().toLowerCase();
            final String nome = model.getNom().toLowerCase();
            if (code.contains(query) || nome.contains(query))
                filteredModelList.add(model);
        }
        mAdapter = new SitesAdapter(filteredModelList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return filteredModelList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data reloads all sites from the database. This drops any active
        // filter and clears the stored edit action.
        if (data != null) {
            siteList = DB.siteDao().getAll();
            mAdapter = new SitesAdapter(siteList, this);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            pref.setEditAction("");
            // Only a successful add writes the new code into the search box; after an edit, the
            // reloaded full list stays as it is.
            if (requestCode == 1 && resultCode == RESULT_OK) {
                Sites site = (Sites) data.getSerializableExtra(SiteFormActivity.RESULT_CODE);
                if (data.getStringExtra("ACTION").equals("ADD"))
                    searchText.setText(site.getCodSite());
            }
        }
    }

    /**
     * *************************************************** context menu **************************************************************
     */

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position indexes the current adapter, so it matches the visible row, which may
        // belong to a filtered list.
        ContextMenuRecyclerView.RecyclerViewContextMenuInfo info = (ContextMenuRecyclerView.RecyclerViewContextMenuInfo) item.getMenuInfo();
        final Sites site = mAdapter.getItem(info.position);
        // Copies the current code into codSitEditer on the object before it is passed to either
        // the form or the info screen.
        site.setCodSitEditer(site.getCodSite());
        switch (item.getItemId()) {
            case R.id.contextMenuEditBtn:
                // Only sites created by the user open in the edit form; any other site shows a
                // toast instead.
                if (site.isCreatedByUser()) {
                    startActivityForResult(new Intent(this, SiteFormActivity.class).putExtra("SITE", site).putExtra("ACTION", "EDIT"), 1);
                } else
                    Toast.makeText(this, "Modification Impossible", Toast.LENGTH_LONG).show();
                break;
            case R.id.contextMenuShowInfoBtn:
                Intent intent = new Intent(this, SiteInfoActivity.class);
                intent.putExtra("site", site);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Returns the superclass result rather than true, even for items handled here.
        return super.onContextItemSelected(item);
    }
}
