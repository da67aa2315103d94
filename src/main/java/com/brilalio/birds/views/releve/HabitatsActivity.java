/*
 * Lets the user pick one habitat from a tree of up to four levels, shown in a multi-level
 * accordion list, and returns it to the caller. onCreate builds the whole tree from the database
 * once. Each text change in the search box replaces the adapter with one built over the top-level
 * items whose code or type match. The save action returns the habitat of the current adapter's
 * item as an extra under RESULT_CODE with RESULT_OK.
 */
package com.brilalio.birds.views.releve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.recycler.HabitatItem;
import com.brilalio.birds.recycler.adapter.HabitatMultiLevelAdapter;
import com.brilalio.birds.utils.CommonUtils;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public class HabitatsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private AppDatabase DB;
    public static String RESULT_CODE = "RESULT_CODE";
    private MultiLevelRecyclerView mRecyclerView;
    private HabitatMultiLevelAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private String searchString = "";
    /**
     * Holds only the level-1 items, with deeper levels attached as their children. Search
     * therefore matches top-level habitats only.
     */
    private List<HabitatItem> habitatList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.habitat_mutli_level);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(getApplication());

        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setAccordion(true);
        mRecyclerView.removeItemClickListeners();

        // populateData returns List<?>, so the cast is unchecked. Every element it adds is a
        // HabitatItem.
        habitatList = (List<HabitatItem>) populateData();
        mAdapter = new HabitatMultiLevelAdapter(this, habitatList, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.save_search_menu, menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Asks the current adapter for its item. After a search, this is the adapter built
                // in filter, not the one created in onCreate.
                Habitats h = mAdapter.getItem().getHabitat();
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_CODE, h);
                setResult(Activity.RESULT_OK,returnIntent);
                CommonUtils.hideKeyboard(this, this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is not handled here. Returning false leaves it to the SearchView's default
        // behavior.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke. filter has already installed the new adapter, so the result
        // size only chooses between a position refresh and a toast.
        final List filteredModelList = filter(habitatList, newText);
        if(filteredModelList.size()>0) {
            mRecyclerView.refreshPosition();
            return true;
        }else{
            // Even with no match, the empty adapter stays installed, so the list shows nothing
            // while the toast appears.
            Toast.makeText(this, "Pas trouvé", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private List<HabitatItem> filter(List<HabitatItem> models, String query) {
        // Lowercased with the default locale and matched as a substring of either the code or the
        // type. Example: typing "FOR" matches a type "Forêt". An empty query matches every item
        // and restores the full top level.
        query = query.toLowerCase();
        searchString = query;

        final List<HabitatItem> filteredModelList = new ArrayList<>();
        for (HabitatItem model : models) {
            final String code = model.getHabitat().getCodHab().toLowerCase();
            final String type = model.getHabitat().getTypeHab().toLowerCase();
            if (code.contains(query) || type.contains(query)) {
                filteredModelList.add(model);
            }
        }
        // Replaces the adapter and repeats the layout manager, accordion and listener setup from
        // onCreate for the new list.
        mAdapter = new HabitatMultiLevelAdapter(this, filteredModelList, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setAccordion(true);
        mRecyclerView.removeItemClickListeners();

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
        return filteredModelList;
    }

    // Builds the habitat tree (up to four levels) from the database.
    private List<?> populateData() {
        // Each level is queried with the codes of all its ancestors plus its level number.
        // Example: for a level-1 row with cod1 "A", getByCodNiv2("A", 2) returns its children. For
        // one of those with cod2 "B", getByCodNiv3("A", "B", 3) returns the next level. One query
        // runs per node at levels 1 to 3.
        List<RecyclerViewItem> itemList1 = new ArrayList<>();
        List<RecyclerViewItem> itemList2 = new ArrayList<>();
        List<RecyclerViewItem> itemList3 = new ArrayList<>();
        List<RecyclerViewItem> itemList4 = new ArrayList<>();

        List<Habitats> niv1 = DB.habitatDao().getByNiv(1);

        for (Habitats hab : niv1) {
            HabitatItem item1 = new HabitatItem(hab.getNiv(), hab);

            List<Habitats> niv2 = DB.habitatDao().getByCodNiv2(hab.getCod1(), 2);

            if (niv2.size() > 0) {
                // A new list is allocated for each parent, so siblings never share a children
                // list. A parent with no rows below it gets no addChildren call.
                itemList2 = new ArrayList<>();
                for (Habitats hab2 : niv2) {
                    HabitatItem item2 = new HabitatItem(hab2.getNiv(), hab2);

                    List<Habitats> niv3 = DB.habitatDao().getByCodNiv3(hab.getCod1(), hab2.getCod2(), 3);

                    if (niv3.size() > 0) {
                        itemList3 = new ArrayList<>();
                        for (Habitats hab3 : niv3) {
                            HabitatItem item3 = new HabitatItem(hab3.getNiv(), hab3);

                            List<Habitats> niv4 = DB.habitatDao().getByCodNiv4(hab.getCod1(), hab2.getCod2(), hab3.getCod3(), 4);

                            if (niv4.size() > 0) {
                                itemList4 = new ArrayList<>();
                                for (Habitats hab4 : niv4) {
                                    HabitatItem item4 = new HabitatItem(hab4.getNiv(), hab4);

                                    itemList4.add(item4);
                                }
                                item3.addChildren(itemList4);
                            }
                            itemList3.add(item3);
                        }
                        item2.addChildren(itemList3);
                    }
                    itemList2.add(item2);
                }
                item1.addChildren(itemList2);
            }
            itemList1.add(item1);
        }
        return itemList1;
    }
}
