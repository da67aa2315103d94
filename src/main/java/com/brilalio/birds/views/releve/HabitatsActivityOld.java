/*
 * Shows every habitat from the database in a plain list and returns the tapped one as an extra
 * under RESULT_CODE with RESULT_OK. When the stored relevé already has habitats, the first one is
 * handed to the adapter together with the list.
 */
package com.brilalio.birds.views.releve;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.adapter.HabitatAdapter;

import java.util.List;

public class HabitatsActivityOld extends ListActivity {

    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private HabitatAdapter adapter;
    private List<Habitats> dataList;
    private AppPreferencesHelper pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Liste des Habitats");

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");
        dataList = DB.habitatDao().getAll();

        // The habitats list must be present and hold at least one element, because get(0) follows.
        if(pref.getRelevesVo() != null && pref.getRelevesVo().habitats != null && !pref.getRelevesVo().habitats.isEmpty()) {
            adapter = new HabitatAdapter(this, dataList, pref.getRelevesVo().habitats.get(0));
        }else{
            adapter = new HabitatAdapter(this, dataList);
        }

        setListAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes dataList directly. The adapter must therefore show
                // one row per element, in dataList's order.
                Habitats c = dataList.get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_CODE, c);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }
}
