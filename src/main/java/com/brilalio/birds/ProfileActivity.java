/*
 * Lets the user edit their observer profile and send it to the server. The toolbar's save action
 * calls enregistrerProfile, which checks the fields in a fixed order, copies accepted values into
 * an Observateurs object, shows a loading dialog and hands the object to serverLogin. serverLogin
 * sends it with updateProfile as a background call, and every callback branch hides the loading
 * dialog and shows a dialog with the outcome. Only the success dialog gets this activity as its
 * listener, so onPositiveClick, which opens LoginActivity and finishes this screen, runs only
 * after the server accepts the update.
 */
package com.brilalio.birds;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.DialogInteractionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements DialogInteractionListener{

    /**
     * Application context, set in onCreate; toasts, string lookups and most CommonUtils calls use
     * it instead of the activity.
     */
    public Context ctx;
    private EditText obsFirstName,  obsLastName, obsEmail, obsPassword, obsPasswordConfirm, obsPhoneNumber;
    private RestApiManager restApi;
    private ProgressDialog mProgressDialog;
    private Toolbar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);

        ctx = getApplicationContext();
        restApi = new RestApiManager();

        obsFirstName = (EditText) findViewById(R.id.txtFirstName);
        obsLastName = (EditText) findViewById(R.id.txtLastName);
        obsEmail = (EditText) findViewById(R.id.txtEmailAdresse);
        obsPhoneNumber = (EditText) findViewById(R.id.txtPhoneNumber);

        obsPassword = (EditText) findViewById(R.id.txtPassword);
        obsPasswordConfirm = (EditText) findViewById(R.id.txtPasswordRetype);

        // Making the toolbar the support action bar is what lets the menu from
        // onCreateOptionsMenu, with its save item, appear on it.
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow goes through onBackPressed, so it also hides the keyboard and closes this
        // screen.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Public with a single View parameter, the signature a layout click handler needs; moves to
     * LoginActivity with a slide-left transition and hides the keyboard.
     */
    public void showLoginForm(View v) {
        openAcitivty(getIntent(), LoginActivity.class);
        // overridePendingTransition has to come after startActivity, which openAcitivty has
        // already called, to apply to this switch.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this, getApplicationContext());
    }

    /**
     * Reuses the Intent that started this screen when it is not null, so its extras travel on to
     * the target, and setClass retargets it. setFlags replaces any earlier flags with NEW_TASK and
     * CLEAR_TOP, and finish removes this screen so back does not return to it.
     */
    protected void openAcitivty(Intent givenIntent, Class<?> _targetActivity) {
        Intent i = new Intent(this, _targetActivity);
        if (givenIntent != null)
            i = givenIntent;

        i.setClass(this, _targetActivity);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(i);
        finish();
    }

    /**
     * Each check runs only if the one before it passed, so the first failing field ends the method
     * and nothing is sent. For first name, last name, phone and an empty password this method sets
     * no error itself and just returns. Example: with a valid name and email but an empty phone
     * field, obsData already holds the name and email but is dropped.
     */
    public void enregistrerProfile() {
        Observateurs obsData = new Observateurs(); // Observateurs Object

        if (CommonUtils.isTextValid(ctx, obsFirstName)) { // First name validation
            obsData.setObsFirstName(obsFirstName.getText().toString());

            if (CommonUtils.isTextValid(ctx, obsLastName)) { // Last name validation
                obsData.setObsLastName(obsLastName.getText().toString());

                //Email validation
                if (CommonUtils.isTextValid(ctx, obsEmail) && CommonUtils.isEmailValid(obsEmail.getText().toString())) { // Email format validation
                    obsData.setObsEmail(obsEmail.getText().toString());

                    if (CommonUtils.isTextValid(ctx, obsPhoneNumber)) { // Phone number validation
                        obsData.setObsPhoneNumber(obsPhoneNumber.getText().toString());

                        // The password must pass isTextValid before its length is tested; length()
                        // > 7 means at least 8 characters, so "abcdefg" (7) gets the min-length
                        // error and "abcdefgh" (8) goes on to the match check.
                        if (!CommonUtils.isTextValid(ctx, obsPassword)) {
                            return;
                        }
                        // Password needs at least 8 characters
                        if (obsPassword.getText().length() > 7) {
                            // The comparison is exact and case sensitive; on a mismatch both
                            // password fields get the same error.
                            if (obsPassword.getText().toString().equals(obsPasswordConfirm.getText().toString())) { // Passwords match
                                obsData.setObsPassword(obsPassword.getText().toString());
                                obsData.setObsPasswordConfirm(obsPasswordConfirm.getText().toString());

                                // Loading is shown before the network check, so the no-network
                                // branch must hide it again; otherwise it stays up until a
                                // callback in serverLogin hides it.
                                CommonUtils.showLoadingDialog(this); // Show loading
                                if (!CommonUtils.isNetworkAvailable(this)) {
                                    Toast.makeText(ctx, R.string.NO_CONNECTION, Toast.LENGTH_SHORT).show();
                                    CommonUtils.showDialog(this, CommonUtils.byIdName(this, "no_internet"), null);
                                    CommonUtils.hideLoading();
                                } else
                                    serverLogin(obsData); // Run Api

                            } else {
                                obsPassword.setError(getString(R.string.password_not_identique));
                                obsPasswordConfirm.setError(getString(R.string.password_not_identique));
                                return;
                            }
                        } else {
                            obsPassword.setError(getString(R.string.password_min_length));
                            return;
                        }

                    } else {
                        return;
                    }
                } else {
                    obsEmail.setError(getString(R.string.invalid_email));
                    return;
                }

            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Sends the profile through updateProfile; enqueue runs the call in the background, and on
     * Android Retrofit delivers the callbacks on the main thread, so they can update views and
     * dialogs.
     */
    private void serverLogin(Observateurs data){
        Call<ApiDataList<Observateurs>> call1 = restApi.getService().updateProfile(new AppPreferencesHelper(this, "ORNITHO").getAccessToken(), data);
        call1.enqueue(new Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                // isSuccessful is true only for HTTP 2xx; such a body can still carry a false
                // status, which the inner branch reports with the server's message.
                if(response.isSuccessful()){

                    ApiDataList<Observateurs> obs = response.body();

                    if(obs.isStatus()) { // If the update succeeded
                        CommonUtils.hideLoading(); // hide loading dialog

                        // Passing this activity as listener makes the dialog's positive button
                        // call onPositiveClick, which leads to the login form.
                        CommonUtils.showDialog(ProfileActivity.this, CommonUtils.byIdName(ctx, "confirmation_email"), ProfileActivity.this);
                    } else { // Update rejected by the server
                        CommonUtils.hideLoading(); // Hide loading

                        // The server's message appears both in the dialog and as the error on the
                        // email field.
                        CommonUtils.showDialog(ProfileActivity.this, obs.getMessage(), null);

                        obsEmail.setError(obs.getMessage());


                    }

                } else { // Request failed on the server side
                    // Non-2xx responses land here; a toast and a dialog both report the server
                    // problem.
                    Log.i("BirdsApp", "RESPONSE FAILUR");
                    Toast.makeText(ctx, R.string.probleme_connection_server, Toast.LENGTH_SHORT).show(); //display toast message
                    CommonUtils.showDialog(ProfileActivity.this, CommonUtils.byIdName(ctx, "probleme_connection_server"), null); // Display dialog
                    CommonUtils.hideLoading(); //hide loading dialog
                }
            }

            // Called when no HTTP response arrived, for example on a network error, or when the
            // response could not be read; the throwable's message is shown as a toast.
            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                Log.i("BirdsApp", "RESPONSE FAILUR ON FAILUR");
                CommonUtils.hideLoading(); // Hide loading
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
                CommonUtils.showDialog(ProfileActivity.this, CommonUtils.byIdName(ctx, "probleme_connection_server"), null); // Display alert dialog
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has run.
        super.onBackPressed();
        CommonUtils.hideKeyboard(this, this); // Hide Keyboard
        finish();
    }

    /**
     * Reached only from the success dialog, the only one given this activity as listener; msg is
     * not used.
     */
    @Override
    public void onPositiveClick(String msg) {
        openAcitivty(getIntent(), LoginActivity.class); // Go to login form
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this, getApplicationContext()); // Hide Keyboard
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_save is handled here; any other item goes to super, while the up arrow
        // itself is handled by the toolbar listener set in onCreate.
        switch (item.getItemId()){
            case R.id.action_save:
                enregistrerProfile();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
