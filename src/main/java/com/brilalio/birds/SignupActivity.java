/*
 * Registers a new observer. signUp, called with a View, checks the fields in a fixed order, fills
 * an Observateurs object and, once the network is available, passes it to serverLogin, which sends
 * it with signup. Every callback branch hides the loading dialog that signUp showed and reports
 * the outcome in a dialog. Only a successful sign-up passes this activity as the dialog listener,
 * so onPositiveClick, which moves to LoginActivity and finishes this screen, follows only that
 * case.
 */
package com.brilalio.birds;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.DialogInteractionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivity extends AppCompatActivity implements DialogInteractionListener{

    /**
     * Application context, set in onCreate and used for toasts, string lookups and the field
     * checks.
     */
    public Context ctx;
    private EditText obsFirstName,  obsLastName, obsEmail, obsPassword, obsPasswordConfirm, obsPhoneNumber;
    private RestApiManager restApi;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);

        ctx = getApplicationContext();
        restApi = new RestApiManager();

        obsFirstName = (EditText) findViewById(R.id.txtFirstName);
        obsLastName = (EditText) findViewById(R.id.txtLastName);
        obsEmail = (EditText) findViewById(R.id.txtEmailAdresse);
        obsPhoneNumber = (EditText) findViewById(R.id.txtPhoneNumber);

        obsPassword = (EditText) findViewById(R.id.txtPassword);
        obsPasswordConfirm = (EditText) findViewById(R.id.txtPasswordRetype);

    }

    /**
     * Public (View) handler that moves to LoginActivity with a slide-left transition and hides the
     * keyboard.
     */
    public void showLoginForm(View v) {
        openAcitivty(getIntent(), LoginActivity.class);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this, getApplicationContext());
    }

    /**
     * Reuses the starting Intent when it is not null so its extras carry over, retargets it with
     * setClass, and replaces any flags with NEW_TASK and CLEAR_TOP. finish takes this screen off
     * the back stack.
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
     * Fields are checked in order: first name, last name, email, phone, password; the first
     * failure ends the method before anything is sent. Only the email, password length and
     * password match failures set an error here; the others just return.
     */
    public void signUp(View v) {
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

                        // After this non-empty check the password needs 8 or more characters: 7
                        // fails with the min-length error, 8 continues.
                        if (!CommonUtils.isTextValid(ctx, obsPassword)) {
                            return;
                        }

                        // Password needs at least 8 characters
                        if (obsPassword.getText().length() > 7) {
                            // An exact match is needed; on a mismatch both password fields show
                            // the error and nothing is sent.
                            if (obsPassword.getText().toString().equals(obsPasswordConfirm.getText().toString())) { // Passwords match
                                obsData.setObsPassword(obsPassword.getText().toString());
                                obsData.setObsPasswordConfirm(obsPasswordConfirm.getText().toString());

                                // Shown before the network check: the no-network branch hides it
                                // at once, otherwise serverLogin's callbacks hide it.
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
     * Sends the data through signup; the call runs in the background and Retrofit posts the
     * callbacks to the main thread on Android.
     */
    private void serverLogin(Observateurs data){
        Call<ApiDataList<Observateurs>> call1 = restApi.getService().signup(data);
        call1.enqueue(new Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                if(response.isSuccessful()){

                    ApiDataList<Observateurs> obs = response.body();

                    // The status in the body decides success even for a 2xx response; a false
                    // status shows the server's message in a dialog and on the email field.
                    if(obs.isStatus()) { // If subscribing succeeded
                        CommonUtils.hideLoading(); // hide loading dialog

                        // With this activity as listener, the positive button goes to
                        // onPositiveClick.
                        CommonUtils.showDialog(SignupActivity.this, CommonUtils.byIdName(ctx, "confirmation_email"), SignupActivity.this);
                    } else { // Subscribing rejected by the server
                        CommonUtils.hideLoading(); // Hide loading

                        CommonUtils.showDialog(SignupActivity.this, obs.getMessage(), null);

                        obsEmail.setError(obs.getMessage());


                    }

                } else { // Request failed on the server side
                    // Non-2xx responses land here; a toast and a dialog both report the server
                    // problem.
                    Log.i("BirdsApp", "RESPONSE FAILUR");
                    Toast.makeText(ctx, R.string.probleme_connection_server, Toast.LENGTH_SHORT).show(); //display toast message
                    CommonUtils.showDialog(SignupActivity.this, CommonUtils.byIdName(ctx, "probleme_connection_server"), null); // Display dialog
                    CommonUtils.hideLoading(); //hide loading dialog
                }
            }

            // Runs when no usable response came back, such as on a network error; the throwable's
            // message appears as a toast.
            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                Log.i("BirdsApp", "RESPONSE FAILUR ON FAILUR");
                CommonUtils.hideLoading(); // Hide loading
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
                CommonUtils.showDialog(SignupActivity.this, CommonUtils.byIdName(ctx, "probleme_connection_server"), null); // Display alert dialog
            }
        });
    }

  /**
   * Runs only from the success dialog; msg is ignored and the user goes on to the login form.
   */
  @Override
    public void onPositiveClick(String msg) {
        openAcitivty(getIntent(), LoginActivity.class); // Go to login form
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this, getApplicationContext()); // Hide Keyboard
    }

}
