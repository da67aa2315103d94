/*
 * Lists every Directionvent row from the database and returns the tapped one to the calling
 * activity under RESULT_CODE with RESULT_OK, then closes. When the readings stored in preferences
 * already hold wind directions, the first of them is passed to the adapter together with the list;
 * otherwise the adapter gets the list alone.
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
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.recycler.adapter.VentAdapter;

import java.util.List;

public class VentActivity extends ListActivity {

    /**
     * Extra key the caller uses to read the chosen Directionvent from the result Intent.
     */
    public static String RESULT_CODE = "RESULT_CODE";
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private List<Directionvent> dataList;
    private VentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.direction_vent));

        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        dataList = DB.directionVentDao().getAll();
        // Both the stored readings and their directionvents list must be non-null for the
        // three-argument adapter, and the list must hold at least one entry, whose get(0) marks the
        // stored choice.
        if (pref.getRelevesVo() != null && pref.getRelevesVo().directionvents != null
                && !pref.getRelevesVo().directionvents.isEmpty()) {
            adapter = new VentAdapter(this, dataList, pref.getRelevesVo().directionvents.get(0));
        } else {
            adapter = new VentAdapter(this, dataList);
        }

        setListAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly, the same list the adapter was built from.
                Directionvent c = dataList.get(position);

                Intent returnIntent = new Intent();
                // Directionvent has to be Parcelable or Serializable for this putExtra overload to
                // compile.
                returnIntent.putExtra(VentActivity.RESULT_CODE, c);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

    }


}
