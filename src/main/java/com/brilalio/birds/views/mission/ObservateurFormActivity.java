/*
 * Form for creating a new observer. onCreate binds the four text fields, and initForm reads the
 * edit action from preferences. In "ADD" mode it prepares a blank record and sets the title;
 * "EDIT" changes nothing. The same action picks the save or edit menu. Saving validates the fields
 * in order and stops at the first bad one. It then builds a record with a generated id, inserts it
 * through the observer DAO, returns RESULT_OK and closes.
 */
package com.brilalio.birds.views.mission;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.utils.CommonUtils;

public class ObservateurFormActivity extends AppCompatActivity {

    private EditText obsFirstName,obsLastName,obsEmail,obsPhoneNumber;
    private Toolbar myToolbar;
    /**
     * In "ADD" mode initForm assigns a blank instance here. The save path builds its own separate
     * record.
     */
    private Observateurs observateur;
    private AppPreferencesHelper pref;
    private AppDatabase DB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.observateur_form);
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");
        obsFirstName = (EditText)findViewById(R.id.txtFirstName);
        obsLastName = (EditText)findViewById(R.id.txtLastName);
        obsEmail = (EditText)findViewById(R.id.txtEmailAdresse);
        obsPhoneNumber = (EditText)findViewById(R.id.txtPhoneNumber);

        // Runs only after the EditText fields are bound, so the form setup can rely on them.
        initForm();
    }

    public void initForm(){
        // Any action other than "ADD" or "EDIT" matches no case and leaves the form as it is.
        switch (pref.getEditAction()){

            case "ADD":
                observateur = new Observateurs();
                ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.Nouvel_Observateur));
                break;
            case "EDIT":
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Only "ADD" gets save_menu; every other action gets edit_menu. onOptionsItemSelected
        // handles only action_save.
        inflater.inflate((pref.getEditAction().equals("ADD")) ? R.menu.save_menu : R.menu.edit_menu, menu);
        return true;
    }

    /**
     * Returns false at the first field that fails, so later fields are not checked. Returns true
     * only after the insert and finish.
     */
    public boolean enregistrerObservateur(){
        Observateurs obsData = new Observateurs();

        if(!CommonUtils.isTextValid(this, obsFirstName))
            return false;
        else
            obsData.setObsFirstName(obsFirstName.getText().toString());

        if(!CommonUtils.isTextValid(this, obsLastName))
            return false;
        else
            obsData.setObsLastName(obsLastName.getText().toString());

        // The email must pass both the general text check and the format check. The invalid_email
        // error is shown whichever of the two fails.
        if(!CommonUtils.isTextValid(this, obsEmail) || !CommonUtils.isEmailValid(obsEmail.getText().toString()))
        {
            obsEmail.setError(getString(R.string.invalid_email));
            return false;
        }
        else
            obsData.setObsEmail(obsEmail.getText().toString());

        if(!CommonUtils.isTextValid(this, obsPhoneNumber))
            return false;
        else
            obsData.setObsPhoneNumber(obsPhoneNumber.getText().toString());

        obsData.setSynch(SynchData.Statut.notSynced);
        obsData.setObsType("NEW");

        // parseUnsignedInt accepts decimal text from 0 to 4294967295. Values above 2147483647 wrap
        // to a negative int, so "3000000000" becomes -1294967296. Text outside that range, or not
        // a number, throws NumberFormatException.
        int id = Integer.parseUnsignedInt(CommonUtils.getUniqueId());
        obsData.setIdObs(id);
        obsData.setCreatedByUser(true);
        // The insert is called directly on the thread that runs the menu handler.
        DB.observateurDao().insert(obsData);

        Intent returnIntent = new Intent();
        // ObservateursActivity opens this form with startActivity, not for a result, so its list
        // is refreshed by its onResume and not by this result.
        setResult(RESULT_OK,returnIntent);

        CommonUtils.hideKeyboard(this, this);
        finish();

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The result of enregistrerObservateur is ignored and the event is consumed either
            // way. On a validation failure the form stays open with its errors shown.
            case R.id.action_save:
                //Enregistre le nouvel observateur
                enregistrerObservateur();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
