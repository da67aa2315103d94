/*
 * Shows a read-only summary of the current observation, reading the observation, mission and
 * relevé objects from AppPreferencesHelper under "ORNITHO". onCreate binds the views and calls
 * init, and onResume calls init again, so on first launch init runs twice and the screen is
 * rebuilt from preferences each time it returns to the front. init fills the title and text
 * fields, then builds three RecyclerViews (age/sex, positions, reproduction indices) whose
 * adapters are created with false. Each list keeps only entries with a non-zero count. The
 * positions list also decides whether the flight-height block is shown.
 */
package com.brilalio.birds.views.observation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.AgesexeobsVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.recycler.adapter.AgesexeAdapter;
import com.brilalio.birds.recycler.adapter.PositionAdapter;
import com.brilalio.birds.recycler.adapter.ReprodidxAdapter;
import com.brilalio.birds.utils.CommonUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class ObservationInfoActivity extends AppCompatActivity {

    private AppPreferencesHelper pref;
    private AppDatabase DB;
    private RecyclerView positionRecyclerView;
    private RecyclerView agesexeRecyclerView;
    /**
     * Overwritten by every load method with a new LinearLayoutManager; each RecyclerView keeps its
     * own instance, and this field only holds the last one created.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView reprodidxecyclerView;
    private PositionAdapter positionAdapter;
    private ReprodidxAdapter reprodidxAdapter;
    private AgesexeAdapter agesexeAdapter;
    /**
     * A single weighted wrap-content LayoutParams instance that is set on all three RecyclerViews.
     */
    private LinearLayout.LayoutParams param;
    private TextView txtObservHauteurMaxInfo;
    private TextView txtObservHauteurMinInfo;
    private LinearLayout containerHauteurVol;
    /**
     * Reassigned from preferences on every init; the three load methods read it, so they only work
     * after init has set it.
     */
    ObservationVo obsVo;
    private TextView txtAutreInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.observation_info);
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
        pref = new AppPreferencesHelper(ObservationInfoActivity.this, "ORNITHO");
        param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        positionRecyclerView = findViewById(R.id.position_list_recycler);
        agesexeRecyclerView = findViewById(R.id.age_sexe_list_recycler);
        reprodidxecyclerView = findViewById(R.id.reprodidx_list_recycler);
        txtObservHauteurMinInfo = findViewById(R.id.txtObservHauteurMinInfo);
        txtObservHauteurMaxInfo = findViewById(R.id.txtObservHauteurMaxInfo);
        containerHauteurVol = findViewById(R.id.containerHauteurVol);
        init();
    }

    public void init () {
        // When the mission or relevé is missing from preferences, nothing is filled and the lists
        // are never built. The title uses only the first site, e.g. site code "A1" and point 3
        // give "Relevé A1.3 : " followed by the long date.
        if (pref.getMissionVo() != null && pref.getRelevesVo() != null) {
        obsVo = pref.getObservationVo();
        String title = "Relevé "+  pref.getMissionVo().sites.get(0).getCodSite() + "." + pref.getRelevesVo().releves.getPoint() +
                " : " + CommonUtils.getLongDate(pref.getRelevesVo().releves.getDateR());
        ((TextView)findViewById(R.id.toolbar_title)).setText(title);
        // The abundance shows the number alone, e.g. "12". When a qualiterelves list exists, the
        // text is replaced by its first entry's label followed by the number, e.g. "label 12".
        if (obsVo.especesobs.getAbond() != null) {
            ((TextView) findViewById(R.id.txtObservAbondanceInfo)).setText(obsVo.especesobs.getAbond() + "");
            if (obsVo.qualiterelves != null)
                ((TextView) findViewById(R.id.txtObservAbondanceInfo)).setText(obsVo.qualiterelves.get(0).getLibelle() +" " +obsVo.especesobs.getAbond());
        }
        // The minimum height gets a trailing space and the maximum does not; each field is left
        // unchanged when its value is null.
        if (obsVo.especesobs.getVolHauteurMin() != null)
            txtObservHauteurMinInfo.setText(obsVo.especesobs.getVolHauteurMin() + " ");
        if (obsVo.especesobs.getVolHauteurMax() != null)
            txtObservHauteurMaxInfo.setText(obsVo.especesobs.getVolHauteurMax() + "");
        // Species, flight direction and behaviour each show only the first element of their list.
        if (obsVo.oiseaux != null && !obsVo.oiseaux.isEmpty())
            ((TextView)findViewById(R.id.txtObservEspeceInfo)).setText(obsVo.oiseaux.get(0).getNomSc().toString() );
        if (obsVo.directionvols != null)
            ((TextView)findViewById(R.id.txtObservDirectionVInfo)).setText(obsVo.directionvols.get(0).getDirectionVol().toString() );
        if (obsVo.comportement != null && !obsVo.comportement.isEmpty())
            ((TextView)findViewById(R.id.txtObservComportementnfo)).setText(obsVo.comportement.get(0).getComportement().toString() );
        ((TextView)findViewById(R.id.txtObservNoteInfo)).setText(obsVo.especesobs.getNotes().toString() );

        // The positions load runs after the height texts are set, because it blanks them when no
        // "V" position has a count.
        loadAgeSexeListView();
        loadPositionsListView();
        loadReprodidxListView();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(); // go back to the previous Activity
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running init here picks up observation changes saved to preferences by screens such
        // as PositionActivity.
        init();
    }

    /**
     * For each stored entry with a non-zero count, copies that count onto the entry's first
     * Position and lists that Position. These are the same objects held in obsVo, so they are
     * changed in place. Example: V=2 and P=0 give a one-row list with V at 2 and contVol true.
     */
    private void loadPositionsListView(){
        boolean contVol = false;
        List<Position> positions = new ArrayList<Position>();
        List<PositionobsVo> positionList = obsVo.positionobsVo;
        if (positionList != null) {
            for (PositionobsVo p : positionList) {
                if (p.positionobs.getEffectif() != 0){
                    p.positions.get(0).setEffectif(p.positionobs.getEffectif());
                    positions.add(p.positions.get(0));
                    if (p.positionobs.getCodPos().equals("V") && p.positionobs.getEffectif() != 0){
                        contVol = true;
                    }
                }
            }
        } else {
            // A null stored list yields an empty adapter, and the height block is hidden.
            positions = new ArrayList<Position>();
        }
        if(contVol)
            activateVolHauteurContainer("V");
        else
            activateVolHauteurContainer("");
        // A new adapter and layout manager are built on every call, because init runs again on
        // each resume.
        positionAdapter = null;
        positionAdapter = new PositionAdapter(positions, ObservationInfoActivity.this,false);
        mLayoutManager = new LinearLayoutManager(ObservationInfoActivity.this);
        positionRecyclerView.setLayoutManager(mLayoutManager);
        positionRecyclerView.setItemAnimator(new DefaultItemAnimator());
        positionRecyclerView.setLayoutParams(param);
        positionRecyclerView.setAdapter(positionAdapter);
        positionAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as the positions list, but the test is != 0, so negative counts are listed
     * here. The reproduction list keeps only counts > 0.
     */
    private void loadAgeSexeListView(){
        List<Agesexe> agesexes = new ArrayList<Agesexe>();
        List<AgesexeobsVo> agesexeList = obsVo.agesexeobsVo;
        if (agesexeList != null) {
            for (AgesexeobsVo p : agesexeList) {
                if (p.agesexeobs.getEffectif() != 0) {
                    p.agesexes.get(0).setEffectif(p.agesexeobs.getEffectif());
                    agesexes.add(p.agesexes.get(0));
                }
            }
        } else {
            agesexes = new ArrayList<Agesexe>();
        }
        agesexeAdapter = null;
        agesexeAdapter = new AgesexeAdapter(agesexes, ObservationInfoActivity.this,false);
        mLayoutManager = new LinearLayoutManager(ObservationInfoActivity.this);
        agesexeRecyclerView.setLayoutManager(mLayoutManager);
        agesexeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        agesexeRecyclerView.setLayoutParams(param);
        agesexeRecyclerView.setAdapter(agesexeAdapter);
        agesexeAdapter.notifyDataSetChanged();
    }

    /**
     * Counts above zero go to the RecyclerView. A count of exactly -1 becomes a text tag in the
     * FlexboxLayout instead. Any other count appears nowhere. Example: counts 3, -1 and 0 give one
     * list row, one tag, and nothing for the last entry.
     */
    private void loadReprodidxListView(){
        List<Reprodidx> reprodidxes = new ArrayList<Reprodidx>();
        List<ReprodidxobsVo> reprodidxList = obsVo.reprodidxobsVo;
        if (reprodidxList != null) {
            for (ReprodidxobsVo p : reprodidxList) {
                if (p.reprodidxobs.getEffectif() > 0) {
                    p.reprodidxes.get(0).setEffectif(p.reprodidxobs.getEffectif());
                    reprodidxes.add(p.reprodidxes.get(0));
                }
            }
            FlexboxLayout myLayout =  findViewById(R.id.reprodidxListTagAutreInfo);
            // The tags are cleared first because init runs again on resume; without this, each
            // resume would add duplicate tags.
            myLayout.removeAllViews();
            txtAutreInfo =  findViewById(R.id.txtAutreInfo);
            // The label starts hidden and is shown only if at least one entry has a count of -1.
            txtAutreInfo.setVisibility(View.GONE);

            for (ReprodidxobsVo p : reprodidxList) {
                if (p.reprodidxobs.getEffectif() == -1) {
                    txtAutreInfo.setVisibility(View.VISIBLE);
                    // Inflating with a null parent means the root layout_ attributes of text_view
                    // are not applied when the view is added.
                    View view = LayoutInflater.from(ObservationInfoActivity.this).inflate(R.layout.text_view, null);
                    ((TextView) view.findViewById(R.id.tesssssss)).setText(p.reprodidxes.get(0).getTypRepIdx());
                    myLayout.addView(view);
                }
            }
        } else {
            // When the stored list is null, the tags and label of an earlier display are cleared.
            ((FlexboxLayout) findViewById(R.id.reprodidxListTagAutreInfo)).removeAllViews();
            findViewById(R.id.txtAutreInfo).setVisibility(View.GONE);
            reprodidxes = new ArrayList<Reprodidx>();
        }
        reprodidxAdapter = null;
        reprodidxAdapter = new ReprodidxAdapter(reprodidxes, ObservationInfoActivity.this,false);
        mLayoutManager = new LinearLayoutManager(ObservationInfoActivity.this);
        reprodidxecyclerView.setLayoutManager(mLayoutManager);
        reprodidxecyclerView.setItemAnimator(new DefaultItemAnimator());
        reprodidxecyclerView.setLayoutParams(param);
        reprodidxecyclerView.setAdapter(reprodidxAdapter);
        reprodidxAdapter.notifyDataSetChanged();
    }

    /**
     * Only the exact code "V" shows the height block. Any other value hides it and blanks both
     * height texts.
     */
    public void activateVolHauteurContainer(String position) {
        if (position.equals("V")) {
            containerHauteurVol.setVisibility(View.VISIBLE);
        } else {
            containerHauteurVol.setVisibility(View.GONE);
            txtObservHauteurMinInfo.setText("");
            txtObservHauteurMaxInfo.setText("");
        }
    }
}
