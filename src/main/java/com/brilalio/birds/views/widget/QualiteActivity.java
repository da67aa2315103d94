/*
 * Lists every Qualiterelve row from the database and returns the tapped one to the calling
 * activity under RESULT_CODE with RESULT_OK, then closes. When the observation stored in
 * preferences already holds quality entries, the first of them is passed to the adapter together
 * with the list; otherwise the adapter gets the list alone.
 */
package com.brilalio.birds.views.widget;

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
import com.brilalio.birds.recycler.adapter.QualiteAdapter;

import java.util.List;

public class QualiteActivity extends ListActivity {

    /**
     * Extra key the caller uses to read the chosen Qualiterelve from the result Intent.
     */
    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private List<Qualiterelve> dataList;
    private QualiteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.liste_des_qualite_releve));

        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        dataList = DB.qualiterelevDao().getAll();
        // Both the stored observation and its qualiterelves list must be non-null for the
        // three-argument adapter, and the list must hold at least one entry, whose get(0) marks the
        // stored choice.
        if (pref.getObservationVo() != null && pref.getObservationVo().qualiterelves != null
                && !pref.getObservationVo().qualiterelves.isEmpty()) {
            adapter = new QualiteAdapter(this, dataList, pref.getObservationVo().qualiterelves.get(0));
        } else {
            adapter = new QualiteAdapter(this, dataList);
        }

        setListAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly, the same list the adapter was built from, so
                // row and object stay aligned.
                Qualiterelve c = dataList.get(position);
                Intent returnIntent = new Intent();
                // Qualiterelve has to be Parcelable or Serializable for this putExtra overload to
                // compile.
                returnIntent.putExtra(QualiteActivity.RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

    }


}
