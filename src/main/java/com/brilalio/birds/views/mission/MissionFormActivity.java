/*
 * Lets the user create or edit a mission, with its site, start and end dates, accompanying
 * observers and a free-text note, and delete it together with its relevés and observations. The
 * mode comes from pref.getEditAction(): "ADD" starts from a new Missions and opens the site picker
 * at once, while "EDIT" loads the MissionVo stored in pref. That stored MissionVo is state shared
 * with the pickers. Both pickers are launched with request code 1 after pref.setDialog records
 * which one was opened, and the observer list is read back from pref when that picker returns.
 * Saving writes the mission, replaces its accompagnateurs and mirrors the result into pref before
 * finishing.
 */
package com.brilalio.birds.views.mission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.AccompagnateursVo;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.views.site.SitesActivity;
import com.google.android.flexbox.FlexboxLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MissionFormActivity extends AppCompatActivity {

    private AppDatabase DB;
    /**
     * The row being edited. In ADD mode it is replaced after insert by the row reloaded from the
     * database, so that it carries the generated idMission.
     */
    private Missions mission;
    /**
     * Bundles mission with its sites and accompagnateurs lists. Throughout this class,
     * sites.get(0) is taken as the mission's site.
     */
    private MissionVo missionVo;
    private AppPreferencesHelper pref;
    private TextView txtMissionSite;
    private TextView txtMissionDateD;
    private TextView txtMissionDateF;
    private TextView txtMissionObservateur;
    private EditText txtMissionObservation;
    private Toolbar myToolbar;
    /**
     * Set when the site picker returns MISSION_DELETED. Saving and going back then both report
     * MISSION_DELETED to the caller through setResult.
     */
    private boolean mission_deleted_state = false;
    private String editAction;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mission_form);
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar arrow goes through onBackPressed, so it also reports the deleted flag and
        // clears the MissionVo in pref.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this,"ORNITHO");

        // fields
        txtMissionSite=(TextView) findViewById(R.id.txtMissionSite);
        txtMissionDateD=(TextView) findViewById(R.id.txtMissionDateD);
        txtMissionDateF=(TextView) findViewById(R.id.txtMissionDateF);
        txtMissionObservateur=(TextView) findViewById(R.id.txtMissionObservateur);
        txtMissionObservation=(EditText) findViewById(R.id.txtMissionObservation);


        editAction = pref.getEditAction();
        // Must run after the views above are looked up, because it writes into them.
        initForm();

    }

    public void initForm() {
        // Only "ADD" and "EDIT" are handled. Any other value leaves mission unset, and the setText
        // call after the switch relies on it.
        switch (pref.getEditAction()) {
            case "ADD":
                mission = new Missions();
                missionVo = new MissionVo(mission);
                // Both labels start at today, and the mission's dates are set to now to match, so
                // saving without opening a calendar stores today for both.
                txtMissionDateD.setText(CommonUtils.getLongDate(new Date()));
                txtMissionDateF.setText(CommonUtils.getLongDate(new Date()));
                ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.Nouvel_Visite));
                mission.setDateDebut(new Date());
                mission.setDateFin(new Date());
                // The site picker opens immediately because isValidate refuses to save without a
                // site name.
                showSiteDialog(getWindow().getDecorView().getRootView());
                break;
            case "EDIT":
                // EDIT requires pref to hold a MissionVo whose sites list has at least one entry.
                missionVo = pref.getMissionVo();
                mission= missionVo.mission;
                ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.Modifier_Visite);
                txtMissionSite.setText(missionVo.sites.get(0).getNom());
                txtMissionDateD.setText(CommonUtils.getLongDate(mission.getDateDebut()));
                txtMissionDateF.setText(CommonUtils.getLongDate(mission.getDateFin()));
                txtMissionObservation.setText(mission.getLocalTxt());
                // A null list skips drawing; an empty list is handled inside
                // loadObservateursListView.
                if(missionVo.accompagnateursVos!=null){
                    loadObservateursListView();
                }

                break;

        }
        txtMissionObservation.setText(mission.getLocalTxt());
    }

    /**
     * Saves only when isValidate passes. The note text is copied into mission before either branch
     * writes the row.
     */
    public void enregistrerMission(){
        if (isValidate()){
            mission.setLocalTxt(txtMissionObservation.getText().toString());
            switch (editAction) {
                case "ADD":
                    // New rows always start with synch 0.
                    mission.setSynch(SynchData.Statut.notSynced);
                    mission.setIdObs(pref.getCurrentObs().getIdObs());
                    // insert returns the new row id as a Long. Reloading by that id gives mission
                    // its generated idMission, which the accompagnateur rows inserted below must
                    // reference, so this has to happen before the loop.
                    mission = DB.missionDao().getById(DB.missionDao().insert(mission).intValue());
                    if(missionVo.accompagnateursVos!=null && missionVo.accompagnateursVos.size()>0)
                        for (AccompagnateursVo p:missionVo.accompagnateursVos) {
                            p.accompagnateur.setIdMission(mission.getIdMission());
                            DB.accompagnateursDao().insert(p.accompagnateur);
                        }

                    missionVo.mission=mission;
                    pref.setMissionVo(missionVo);
                    CommonUtils.hideKeyboard(this,this);
                    break;

                case "EDIT":
                    // A positive synch becomes 2 (marked as modification in the delete code),
                    // anything else becomes 0. For example, 1 and 2 both become 2, while 0 and -1
                    // both become 0.
                    if (mission.getSynch() > 0) {
                        mission.setSynch(SynchData.Statut.syncedAndEdited);
                        DB.missionDao().update(mission);
                    } else {
                        mission.setSynch(SynchData.Statut.notSynced);
                        DB.missionDao().update(mission);
                    }
                    // The accompagnateurs are replaced as a whole: every row for the mission is
                    // deleted, then the current list is reinserted. Observers removed in the
                    // picker therefore vanish, and re-saving does not duplicate rows.
                    DB.accompagnateursDao().deleteByIdMission(mission.getIdMission());
                    if(missionVo.accompagnateursVos!=null && missionVo.accompagnateursVos.size()>0)
                    for (AccompagnateursVo p:missionVo.accompagnateursVos) {
                        p.accompagnateur.setIdMission(mission.getIdMission());
                        DB.accompagnateursDao().insert(p.accompagnateur);
                    }

                    // pref receives the saved state, including the reloaded mission in ADD mode.
                    missionVo.mission=mission;
                    pref.setMissionVo(missionVo);
                    CommonUtils.hideKeyboard(this,this);
                    break;
            }

            // Without the flag, finish runs with no setResult, so the caller gets Android's
            // default RESULT_CANCELED.
            if(mission_deleted_state){
                Intent returnIntent =new Intent();
                returnIntent.putExtra("MISSION_DELETED",true);
                setResult(Activity.RESULT_OK, returnIntent);
            }
            finish();
        }
    }

    /**
     * Checks the displayed label text, not the mission fields. It stops at the first empty label,
     * shows its toast and returns false.
     */
    private boolean isValidate(){

        if(TextUtils.isEmpty(txtMissionSite.getText().toString())){
            Toast.makeText(this, getString(R.string.site_mission_Obligatoire), Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(txtMissionDateD.getText().toString())){
            Toast.makeText(this, getString(R.string.date_debut_mission_obligatoire), Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(txtMissionDateF.getText().toString())){
            Toast.makeText(this, getString(R.string.date_fin_mission_obligatoire), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Opens a date picker preset to the start date currently shown. The label must parse as
     * dd/MM/yyyy, otherwise ParseException propagates and no dialog appears.
     */
    public void showCalendarD(View v) throws ParseException {
        final Calendar cal = Calendar.getInstance();
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy",Locale.FRANCE) ;
        cal.setTime(dateFormatter.parse(txtMissionDateD.getText().toString()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // newDate starts as now, and set(year, month, day) changes only the date fields,
                // so the stored date keeps the current time of day. monthOfYear is zero-based for
                // both DatePicker and Calendar, so it passes through unchanged; monthOfYear 2 is
                // printed as 03.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                txtMissionDateD.setText(dateFormatter.format(newDate.getTime()));
                // Only mission is updated here. The database sees the change when
                // enregistrerMission runs.
                mission.setDateDebut(newDate.getTime());
                Log.i("ORNITHO_DEBUG",mission.getDateDebut().toString());
            }

        },cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Same as showCalendarD, but for the end-date label and mission.setDateFin.
     */
    public void showCalendarF(View v) throws ParseException {
        final Calendar cal = Calendar.getInstance();
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy",Locale.FRANCE) ;
        cal.setTime(dateFormatter.parse(txtMissionDateF.getText().toString()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                txtMissionDateF.setText(dateFormatter.format(newDate.getTime()));
                mission.setDateFin(newDate.getTime());
            }

        },cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Both pickers use request code 1, so the "SITE" marker in pref is what lets onActivityResult
     * tell which one answered.
     */
    public void showSiteDialog(View v){
        Intent intent =new Intent(this,SitesActivity.class);
        pref.setDialog("SITE");
        startActivityForResult(intent, 1);
    }

    public void showObservateurDialog(View v){
        Intent intent =new Intent(this,ObservateursActivity.class);
        pref.setDialog("OBSERVATEURS");
        // The current MissionVo is stored before launch, and the OBSERVATEURS branch of
        // onActivityResult reads the updated one back from pref.
        pref.setMissionVo(missionVo);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data, another request code or a non-OK result code are ignored entirely.
        if (data != null) {
            if (requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {
                    switch (pref.getDialog()) {
                        case "SITE":
                            // The flag is remembered even when the mission still exists, so a
                            // later save or back still reports the deletion.
                            if(data.getBooleanExtra("MISSION_DELETED",false)){
                                mission_deleted_state=true;
                                // If the mission row is gone from the database, the form cannot
                                // continue. The flag is passed back, the MissionVo in pref is
                                // cleared, and return skips the site handling below.
                                if( DB.missionDao().getById(missionVo.mission.getIdMission())==null){
                                    Intent returnIntent =new Intent();
                                    returnIntent.putExtra("MISSION_DELETED",true);
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    pref.setMissionVo(null);
                                    finish();
                                    return;
                                }
                            }

                            if( data.getSerializableExtra(SitesActivity.RESULT_CODE)!=null){
                                Sites site = (Sites) data.getSerializableExtra(SitesActivity.RESULT_CODE);
                                txtMissionSite.setText(site.getNom());
                                // Only the site code is stored on the mission; the site name
                                // appears just in the label and in missionVo.sites.
                                mission.setCodSite(site.getCodSite());
                                missionVo.mission=mission;
                                // The chosen site replaces the first entry, or a new list is
                                // created when there is none. In both cases pref is updated, so
                                // the observer picker sees the current site.
                                if(missionVo.sites!=null && missionVo.sites.size()>0) {
                                    missionVo.sites.set(0, site);
                                    pref.setMissionVo(missionVo);
                                }
                                else{
                                    missionVo.sites=new ArrayList<>();
                                    missionVo.sites.add(site);
                                    pref.setMissionVo(missionVo);
                                }

                            }

                            break;
                        case "OBSERVATEURS":
                            // The observer picker leaves its result in pref; the form reloads it
                            // and redraws the tags.
                            missionVo = pref.getMissionVo();
                            loadObservateursListView();
                            break;
                    }
                }
            }
        }
    }

    public void onBackPressed(){
        // the result must be set before the activity finishes
        if(mission_deleted_state){
            Intent returnIntent =new Intent();
            returnIntent.putExtra("MISSION_DELETED",true);
            setResult(Activity.RESULT_OK, returnIntent);
        }
        super.onBackPressed();
        // Clearing the MissionVo in pref means the next EDIT needs a freshly stored one.
        pref.setMissionVo(null);
        CommonUtils.hideKeyboard(this,this);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // ADD shows save_menu; every other mode shows edit_menu.
        inflater.inflate(pref.getEditAction().equals("ADD")?R.menu.save_menu:R.menu.edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_Delete:

                // 1 Rechecher mission/releve/observation


                final int countReleve=DB.missionDao().getCountReleveMisionByMission(mission.getIdMission());
                final int countObservation=DB.missionDao().getCountObservationMision(mission.getIdMission());

                // When the mission has relevés, two confirmations are required, and the second one
                // states how many relevés and observations will go.
                if(countReleve>0){
                    final String message=getString(R.string.message_confirm_delete_mission_confirm,countReleve,countObservation);
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.message_confirm_delete_mission)
                            .setCancelable(false)
                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    new AlertDialog.Builder(MissionFormActivity.this)
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                    // The full tree is reloaded from the database
                                                    // instead of using the form's state. This local
                                                    // variable shadows the field.
                                                    MissionVo missionVo= DB.missionDao().getByIdMissionVo(mission.getIdMission());

                                                    // set releves
                                                    for (ReleveVo r:missionVo.releveVos){
                                                    //set observations
                                                        for (ObservationVo o:r.observationVos){

                                                            // Per observation, synch 0 deletes its age/sex rows
                                                            // and the observation itself. Synch 1, 2 or -1
                                                            // deletes the age/sex rows but keeps the observation
                                                            // with synch -1. Any other value leaves it
                                                            // untouched.
                                                            switch (o.especesobs.getSynch()){
                                                                case SynchData.Statut.synced:
                                                                    o.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                                                    DB.ageSexeObsDao().deleteByIdObserv(o.especesobs.getIdObserv());
                                                                    DB.observationsDao().update(o.especesobs);
                                                                    break;
                                                                case SynchData.Statut.notSynced :
                                                                    DB.ageSexeObsDao().deleteByIdObserv(o.especesobs.getIdObserv());
                                                                    DB.observationsDao().delete(o.especesobs);
                                                                    break;
                                                                case SynchData.Statut.syncedAndEdited:

                                                                    o.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                                                    DB.ageSexeObsDao().deleteByIdObserv(o.especesobs.getIdObserv());
                                                                    DB.observationsDao().update(o.especesobs);
                                                                    break;
                                                                case SynchData.Statut.syncedToDelet:
                                                                    o.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                                                    DB.ageSexeObsDao().deleteByIdObserv(o.especesobs.getIdObserv());
                                                                    DB.observationsDao().update(o.especesobs);
                                                                    break;

                                                            }
                                                        }

                                                        // The same rule is applied to each relevé, after its
                                                        // observations: synch 0 deletes the row, and 1, 2 or
                                                        // -1 set it to -1.
                                                        switch (r.releves.getSynch()){
                                                            case SynchData.Statut.synced:
                                                                r.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                                DB.relevesDao().update(r.releves);
                                                                break;
                                                            case SynchData.Statut.notSynced :
                                                                DB.relevesDao().delete(r.releves);
                                                                break;
                                                            case SynchData.Statut.syncedAndEdited:

                                                                r.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                                DB.relevesDao().update(r.releves);
                                                                break;
                                                            case SynchData.Statut.syncedToDelet:
                                                                r.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                                DB.relevesDao().update(r.releves);
                                                                break;

                                                        }

                                                    }
                                                    // On this path the accompagnateurs are always
                                                    // deleted, before the mission row is handled.
                                                    DB.accompagnateursDao().deleteByIdMission(missionVo.mission.getIdMission());
                                                    // Same rule for the mission. For example, synch 0
                                                    // removes the row, while synch 2 keeps it with synch
                                                    // -1.
                                                    switch (missionVo.mission.getSynch()){
                                                        case SynchData.Statut.synced:
                                                            missionVo.mission.setSynch(SynchData.Statut.syncedToDelet);
                                                            DB.missionDao().update(missionVo.mission);
                                                            break;
                                                        case SynchData.Statut.notSynced :
                                                            DB.missionDao().delete(missionVo.mission);
                                                            break;
                                                        case SynchData.Statut.syncedAndEdited:

                                                            missionVo.mission.setSynch(SynchData.Statut.syncedToDelet);
                                                            DB.missionDao().update(missionVo.mission);
                                                            break;
                                                        case SynchData.Statut.syncedToDelet:
                                                            missionVo.mission.setSynch(SynchData.Statut.syncedToDelet);
                                                            DB.missionDao().update(missionVo.mission);
                                                            break;

                                                    }
                                                    // Only pref records the deletion here, as edit
                                                    // action "DEL". No setResult is made before
                                                    // finishing.
                                                    pref.setEditAction("DEL");
                                                    finish();
                                                }
                                            })
                                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            })
                                            .show();
                                }
                            })
                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                            .show();
                }

                else {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.message_confirm_delete)
                            .setCancelable(false)
                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // When there are no relevés, only the mission is handled, and
                                    // the accompagnateur rows are deleted only in the synch 0
                                    // case.
                                    switch (missionVo.mission.getSynch()){
                                        case SynchData.Statut.synced:
                                            missionVo.mission.setSynch(SynchData.Statut.syncedToDelet);
                                            DB.missionDao().update(missionVo.mission);
                                            break;
                                        case SynchData.Statut.notSynced :
                                            DB.missionDao().delete(missionVo.mission);
                                            DB.accompagnateursDao().deleteByIdMission(missionVo.mission.getIdMission());
                                            break;
                                        case SynchData.Statut.syncedAndEdited:

                                            missionVo.mission.setSynch(SynchData.Statut.syncedToDelet);
                                            DB.missionDao().update(missionVo.mission);
                                            break;
                                        case SynchData.Statut.syncedToDelet:
                                            missionVo.mission.setSynch(SynchData.Statut.syncedToDelet);
                                            DB.missionDao().update(missionVo.mission);
                                            break;

                                    }


                                    pref.setEditAction("DEL");
                                    finish();
                                }
                            })
                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                            .show();
                }

                return true;
            case R.id.action_save:
                enregistrerMission();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Rebuilds the observer tags. It first replaces the field with the MissionVo read from pref,
     * so pref must hold the current one.
     */
    private void loadObservateursListView() {
        missionVo = pref.getMissionVo();
        List<AccompagnateursVo> accompagnateursVoList= this.missionVo.accompagnateursVos;
        FlexboxLayout myLayout = (FlexboxLayout) findViewById(R.id.accompagnateurListTag);
        // Clearing first keeps repeated calls from stacking duplicate tags.
        myLayout.removeAllViews();
        if(accompagnateursVoList!=null && accompagnateursVoList.size()>0)
            for(AccompagnateursVo p : accompagnateursVoList) {
                View view = LayoutInflater.from(this).inflate(R.layout.text_view, null);
                TextView tagText=(TextView) view.findViewById(R.id.tesssssss);
                // Each AccompagnateursVo needs a non-empty observateurs list. The tag shows its
                // first entry's first and last names joined by a space.
                tagText.setText(p.observateurs.get(0).getObsFirstName().concat(" ").concat(p.observateurs.get(0).getObsLastName()));
                myLayout.addView(view);
            }
    }
}
