/*
 * Picks one Qualiterelve from all rows in the database and returns it to the caller, then closes.
 * When a relevé is stored and the observation has a qualiterelves list, the first entry of that
 * list is also passed to the adapter.
 */
package com.brilalio.birds.views.observation;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Qualiterelve;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.adapter.QualitereleveAdapter;

import java.util.List;

public class QualitereleveActivity extends ListActivity {

    private AppDatabase DB;
    public static String RESULT_CODE = "RESULT_CODE";
    private List<Qualiterelve> dataList;
    private QualitereleveAdapter adapter;
    private AppPreferencesHelper pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.liste_des_qualite_releve));
        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(QualitereleveActivity.this, "ORNITHO");
        dataList = DB.qualiterelevDao().getAll();
        // Chooses between the two adapter constructors; the three-argument one also receives the
        // observation's first stored quality entry.
        if (pref.getObservationVo() != null && pref.getObservationVo().qualiterelves != null)
            adapter = new QualitereleveAdapter(this, dataList, pref.getObservationVo().qualiterelves.get(0));
        else
            adapter = new QualitereleveAdapter(this, dataList);
        setListAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes dataList directly, so the adapter must present its
                // rows in dataList order.
                Qualiterelve c = dataList.get(position);
                Intent returnIntent = new Intent();
                // The chosen object is returned under RESULT_CODE, and putExtra needs it to be
                // Serializable or Parcelable.
                returnIntent.putExtra(RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

    }

}
