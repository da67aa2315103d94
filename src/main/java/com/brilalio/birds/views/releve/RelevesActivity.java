/*
 * Lists the relevés (survey records) of the mission held in preferences and routes the user to the
 * screens that add, edit, inspect or observe them. The preference helper is the shared state
 * between screens: the selected relevé, the observation, the edit action and the row position are
 * written to it before another activity starts, and onResume reads it back. The list is read
 * through the database DAO for the mission and shown through a ReleveVoAdapter, which is rebuilt
 * after each change and on each search keystroke. Before a new relevé is added, or the screen is
 * left, the mission's last relevé is checked. If its start and end times are equal, a dialog makes
 * the user close, edit or delete it first.
 */
package com.brilalio.birds.views.releve;

import android.app.AlertDialog;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.recycler.ContextMenuRecyclerView;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.ReleveVoAdapter;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.views.observation.ObservationActivity;

import java.util.ArrayList;
import java.util.List;

public class RelevesActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private Toolbar myToolbar;
    private RecyclerView.LayoutManager mLayoutManager;
    private ContextMenuRecyclerView mRecyclerView;
    private ReleveVoAdapter mAdapter;
    /**
     * The full list for the mission, as last read from the database; search always filters from
     * it, so narrowing the list never loses rows.
     */
    private List<ReleveVo> relevesList;
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private SearchView searchView;
    /**
     * Holds the last lower-cased query passed through filter.
     */
    private String searchString = "";
    /**
     * Last relevé of the mission, loaded by AjouterReleve or onBackPressed and then changed by the
     * dialog's button handlers.
     */
    private ReleveVo lastReleveVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.releves);
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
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

        mRecyclerView = findViewById(R.id.releve_recycler);
        mLayoutManager = new LinearLayoutManager(RelevesActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // get all the relevesList of the current site mission
        if (pref.getMissionVo() != null) {
            findViewById(R.id.toolbar_title).setVisibility(View.GONE);
            // Title and adapter use the mission's first site only, so the mission is expected to
            // hold at least one site.
            this.setTitle(pref.getMissionVo().sites.get(0).getNom() + " (" + pref.getMissionVo().sites.get(0).getCodSite() + ")");
            myToolbar.setSubtitle(CommonUtils.getLongDate(pref.getMissionVo().mission.getDateDebut()));
            // Without a mission in preferences this block is skipped and relevesList stays null,
            // which also stops the automatic add flow at the end of onCreate.
            relevesList = DB.relevesDao().getByIdMissionVo(pref.getMissionVo().mission.getIdMission());
            mAdapter = new ReleveVoAdapter(relevesList, RelevesActivity.this, pref.getMissionVo().sites.get(0).getCodSite());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Clears any edit action left over from a previous screen.
            pref.setEditAction("");
        }
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(RelevesActivity.this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                ReleveVo rlvVo = mAdapter.getItem(position);
                // Marks the relevé's own code as the one being edited before it is handed to the
                // next screen through preferences.
                rlvVo.releves.setCodRelEditer(rlvVo.releves.getCodRel());
                pref.setRelevesVo(rlvVo);
                // Clears the stored observation so ObservationActivity does not reopen the last
                // one.
                pref.setObservationVo(null);
                Intent intent = new Intent(RelevesActivity.this, ObservationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
                // Stores the long-pressed row in preferences; the context menu handler uses the
                // position from its menu info instead.
                pref.setPosition(position);
                Log.i("RELEVES", "-CURRENT POSITION :" + position);
                Log.i("RELEVES", "-CURRENT POSITION FROM PREF :" + pref.getPosition());
            }
        }));
        // Long-pressing a row opens context_menu; onContextItemSelected handles the choice.
        registerForContextMenu(mRecyclerView);
        // With no relevé yet for the stored mission, the add flow starts at once, so the user lands
        // on the creation form instead of an empty list.
        if (relevesList != null && relevesList.size() == 0)
            AjouterReleve(getWindow().getDecorView().getRootView());
    }

    /**
     * Takes a View so it can serve as a click handler; onCreate passes the root view when the list
     * is empty. Needs a mission in preferences, as it reads the mission id without a null check.
     */
    public void AjouterReleve(View view) {

        // get last releve of this site mission
        lastReleveVo = DB.relevesDao().getMissionLastReleve(pref.getMissionVo().mission.getIdMission());

        if (lastReleveVo != null) {
            // A relevé whose start time equals its end time counts as still open, e.g. start 08:30
            // and end 08:30, so the dialog is shown instead of the form.
            if (lastReleveVo.releves.getHeureD().equals(lastReleveVo.releves.getHeureF().toString())) {
                showCustomDialog("ADD");
            } else {
                // With no open relevé, the form opens in ADD mode with no stored relevé, so it
                // starts empty.
                pref.setEditAction("ADD");
                pref.setRelevesVo(null);
                Intent intent = new Intent(RelevesActivity.this, ReleveFromActivity.class);
                startActivity(intent);
            }
        } else {
            pref.setEditAction("ADD");
            pref.setRelevesVo(null);
            Intent intent = new Intent(RelevesActivity.this, ReleveFromActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Builds a three-button dialog for the open relevé in lastReleveVo: close it at the current
     * time, edit it, or delete it.
     */
    private void showCustomDialog(final String action) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RelevesActivity.this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.releve_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        final Button dialogActualHeureButton = (Button) dialogView.findViewById(R.id.dialog_actual_heure_button);
        dialogActualHeureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the end time to now, which makes it differ from the start time, saves the
                // row, then reloads the list through a new adapter.
                lastReleveVo.releves.setHeureF(CommonUtils.getCurrentTime());
                DB.relevesDao().update(lastReleveVo.releves);
                relevesList = DB.relevesDao().getByIdMissionVo(pref.getMissionVo().mission.getIdMission());
                mAdapter = new ReleveVoAdapter(relevesList, RelevesActivity.this, pref.getMissionVo().sites.get(0).getCodSite());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                pref.setEditAction("");
                pref.setRelevesVo(null);
                dialog.dismiss();
                Toast.makeText(RelevesActivity.this, "Heure de fin de la relève a été effectuée avec succés!", Toast.LENGTH_SHORT).show();
            }
        });
        final Button dialogOtherHeureButton = (Button) dialogView.findViewById(R.id.dialog_other_heure_button);
        dialogOtherHeureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form in EDIT mode on the open relevé so the user can enter a different
                // end time.
                lastReleveVo.releves.setCodRelEditer(lastReleveVo.releves.getCodRel());
                pref.setRelevesVo(lastReleveVo);
                pref.setObservationVo(null);
                pref.setEditAction("EDIT");
                Intent intent = new Intent(RelevesActivity.this, ReleveFromActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        final Button dialogDeleteRelevButton = (Button) dialogView.findViewById(R.id.dialog_delete_relev_button);
        dialogDeleteRelevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the open relevé, then reloads the list the same way as the close button.
                DB.relevesDao().delete(lastReleveVo.releves);
                relevesList = DB.relevesDao().getByIdMissionVo(pref.getMissionVo().mission.getIdMission());
                mAdapter = new ReleveVoAdapter(relevesList, RelevesActivity.this, pref.getMissionVo().sites.get(0).getCodSite());
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                pref.setEditAction("");
                pref.setRelevesVo(null);
                dialog.dismiss();
                Toast.makeText(RelevesActivity.this, "Suppression effectuée avec succés!", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    ;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a relevé is still stored in preferences, as after the form or a row
        // tap set one. Clearing it afterwards stops the next resume from reloading again.
        if (pref.getMissionVo() != null && pref.getMissionVo().mission != null && pref.getRelevesVo() != null) {
            pref.getPosition();
            relevesList = DB.relevesDao().getByIdMissionVo(pref.getMissionVo().mission.getIdMission());
            mAdapter = new ReleveVoAdapter(relevesList, RelevesActivity.this, pref.getMissionVo().sites.get(0).getCodSite());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            pref.setEditAction("");
            pref.setRelevesVo(null);
        }
    }

    @Override
    public void onBackPressed() {
        // get last releve of this site mission
        lastReleveVo = pref.getMissionVo() == null ? null : DB.relevesDao().getMissionLastReleve(pref.getMissionVo().mission.getIdMission());
        // An open last relevé blocks leaving: the dialog is shown instead, and none of its buttons
        // finish the activity, so the user presses back again.
        if (lastReleveVo != null && lastReleveVo.releves.getHeureD().equals(lastReleveVo.releves.getHeureF().toString())) {
            showCustomDialog("CLOSE");
        } else {
            super.onBackPressed();
            // Runs after the activity has begun finishing, so the next screen reads an empty edit
            // action.
            pref.setEditAction("");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchitem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchitem);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the search view to this activity's searchable configuration through the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        // White text and hint keep the query readable on the toolbar.
        searchText.setTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHintTextColor(Color.parseColor("#FFFFFF"));
        searchText.setHint(R.string.enter_text_to_search);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // filter already installs a new adapter holding only the matches, so with no match the
        // list is shown empty and a toast appears. An empty query matches every row, since
        // contains("") is true.
        List<ReleveVo> filteredModelList = filter(relevesList, newText);
        if (filteredModelList.size() > 0) {
            mAdapter.setFilter(filteredModelList);
            return true;
        } else {
            Toast.makeText(RelevesActivity.this, "Pas trouvé", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Matches a relevé when the query occurs in its site-and-point code, its long date, or its
     * start or end time as hours and minutes, then shows the matches in a fresh adapter.
     */
    private List<ReleveVo> filter(List<ReleveVo> models, String query) {

        // The query and the site code are lower-cased, so the search ignores case.
        query = query.toLowerCase();
        searchString = query;
        final List<ReleveVo> filteredModelList = new ArrayList<>();
        for (ReleveVo model : models) {
            // Code is the first site's code, a dot, then the point, e.g. site AB and point 3 give
            // "ab.3". The date and times are compared as formatted, not lower-cased.
            final String code = (pref.getMissionVo().sites.get(0).getCodSite() + "." + model.releves.getPoint()).toLowerCase();
            final String dateR = CommonUtils.getLongDate(model.releves.getDateR());
            final String HD = CommonUtils.getTimeHM(model.releves.getHeureD());
            final String HF = CommonUtils.getTimeHM(model.releves.getHeureF());
            if (code.contains(query) || dateR.contains(query) || HD.contains(query) || HF.contains(query)) {
                filteredModelList.add(model);
            }
        }
        mAdapter = new ReleveVoAdapter(filteredModelList, RelevesActivity.this, pref.getMissionVo().sites.get(0).getCodSite());
        // A new layout manager is set on every call, which resets the scroll position.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return filteredModelList;
    }

    //show context menu
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The position indexes the current adapter, which after a search holds only the filtered
        // rows, so it picks the row that was pressed.
        final ContextMenuRecyclerView.RecyclerViewContextMenuInfo info = (ContextMenuRecyclerView.RecyclerViewContextMenuInfo) item.getMenuInfo();
        ReleveVo rlvVo = mAdapter.getItem(info.position);
        // Both menu items share this setup: the relevé is marked for editing and stored in
        // preferences, and the observation is cleared before the switch.
        rlvVo.releves.setCodRelEditer(rlvVo.releves.getCodRel());
        pref.setRelevesVo(rlvVo);
        pref.setObservationVo(null);
        switch (item.getItemId()) {
            case R.id.contextMenuEditBtn:
                pref.setEditAction("EDIT");
                Intent intent = new Intent(RelevesActivity.this, ReleveFromActivity.class);
                startActivity(intent);
                break;
            // The info screen opens with an empty edit action, so it receives the relevé but no
            // ADD or EDIT mode.
            case R.id.contextMenuShowInfoBtn:
                pref.setEditAction("");
                Intent intentInfo = new Intent(RelevesActivity.this, ReleveInfoActivity.class);
                startActivity(intentInfo);
                break;
        }
        return super.onContextItemSelected(item);
    }
}
