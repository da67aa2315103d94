/*
 * Lists every distance row from the database and returns the tapped one to the caller. If the
 * stored observation already has distances, the first of them is given to the adapter with the
 * rows. Without a stored observation or distance, the rows-only constructor is used instead.
 */
package com.brilalio.birds.views.observation;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Distance;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.adapter.DistanceAdapter;

import java.util.List;

public class DistanceActivity extends ListActivity {
    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private DistanceAdapter adapter;
    private List<Distance> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Distance");
        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        dataList = DB.distanceDao().getAll();
        if (pref.getObservationVo() != null && pref.getObservationVo().distances != null && !pref.getObservationVo().distances.isEmpty()) {
            adapter = new DistanceAdapter(this, dataList, pref.getObservationVo().distances.get(0));

        } else {
            adapter = new DistanceAdapter(this, dataList);
        }

        setListAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped index is looked up in dataList itself, so it must line up with the
                // adapter's rows. The result goes under RESULT_CODE before the screen finishes.
                Distance c = dataList.get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

        });
    }
}
