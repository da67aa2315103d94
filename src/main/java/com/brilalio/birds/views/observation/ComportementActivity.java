/*
 * Shows every behaviour row from the database as a list and returns the one the user taps. When
 * the observation stored in preferences already has behaviours, the first one is passed to the
 * adapter along with the rows; otherwise (no list, or an empty one) the adapter gets only the rows.
 */
package com.brilalio.birds.views.observation;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.adapter.ComportementAdapter;

import java.util.List;

public class ComportementActivity extends ListActivity {
    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private ComportementAdapter adapter;
    private List<Comportement> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Comportements");
        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");
        dataList = DB.comportmentDao().getAll();
        if (pref.getObservationVo() != null && pref.getObservationVo().comportement != null && !pref.getObservationVo().comportement.isEmpty()) {
            adapter = new ComportementAdapter(this, dataList, pref.getObservationVo().comportement.get(0));

        } else {
            adapter = new ComportementAdapter(this, dataList);
        }

        setListAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataList directly, which holds while the adapter shows
                // dataList in its given order. The chosen row goes back under RESULT_CODE and the
                // screen closes.
                Comportement c = dataList.get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

        });
    }
}
