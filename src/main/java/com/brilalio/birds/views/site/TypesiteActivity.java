/*
 * Shows every Typesite from the database in a plain list, returns the tapped one to the caller
 * under RESULT_CODE, then closes.
 */
package com.brilalio.birds.views.site;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Typesite;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.adapter.TypesiteAdapter;

import java.util.List;

public class TypesiteActivity extends ListActivity {

    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private List<Typesite> dataList;
    private TypesiteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Liste des Types des sites");

        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        // Loaded once in onCreate; the list is not refreshed while the screen stays open.
        dataList = DB.typesiteDao().getAll();
        adapter = new TypesiteAdapter(this, dataList);

        setListAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built over this same dataList and nothing filters it, so the
                // tapped position indexes it directly.
                Typesite type = dataList.get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_CODE, type);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

    }
}
