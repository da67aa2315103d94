/*
 * Signs an observer in with email and password, stores the returned token and profile in
 * preferences, and then either constructs LoadData or opens MissionActivity. onCreate clears the
 * cached mission, releve and observation values, then calls testObs, which skips the form when a
 * token is already stored. seConnecter validates the input and connectivity before serverLogin
 * enqueues the login call. Every callback outcome is funnelled into startSync, which picks the
 * next step from an operation string. The synced preference flag decides between LoadData and
 * going straight to the main screen.
 */
package com.brilalio.birds;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.network.synch.LoadData;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.views.mission.MissionActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private RestApiManager restApi;
    private EditText txtObsName;
    private EditText txtPassword;
    private AppPreferencesHelper pref;
    private AppDatabase DB;
    /**
     * Created in testObs and reused by seConnecter, so testObs has to run in onCreate before any
     * login click.
     */
    Observateurs data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.login);
        DB = AppDatabase.getDatabase(getApplication());
        restApi = new RestApiManager();
        pref = new AppPreferencesHelper(this, "ORNITHO");
        txtObsName = (EditText) findViewById(R.id.txtObsemail);
        txtPassword = (EditText) findViewById(R.id.txtObsPassword);
        // These resets run on every creation, before the stored-token check.
        pref.setMissionVo(null);
        pref.setRelevesVo(null);
        pref.setObservationVo(null);
        testObs();
    }
    public void testObs(){
        data = new Observateurs();
        // A stored token counts as a session without any server check. MAIN marks preferences as
        // synced, opens MissionActivity and finishes this screen.
        if (pref.getAccessToken() != null){
            Toast.makeText(this, R.string.CONNECTED_USER, Toast.LENGTH_SHORT).show();
            startSync("MAIN","");
        }
        else if(!CommonUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.NO_CONNECTION, Toast.LENGTH_SHORT).show();
            CommonUtils.showDialog(this,CommonUtils.byIdName(this, "no_internet"),null);
            CommonUtils.hideLoading();
        }
        else
            Toast.makeText(LoginActivity.this, R.string.YOU_ARE_NOT_CONNECTED, Toast.LENGTH_SHORT).show();
    }
    public void showSubscribForm(View view){
        openAcitivty(getIntent(), SignupActivity.class);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this, this);
    }

    public void forgotPassword(View view){
        openAcitivty(getIntent(), ForgotPasswordActivity.class);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this,getApplicationContext());
    }
    /**
     * Same navigation as in the password screen: it reuses the starting intent with its extras,
     * clears activities above the target, and finishes this one.
     */
    protected void openAcitivty(Intent givenIntent, Class<?> classObject) {
        Intent intent = (new Intent(this, classObject));
        if(givenIntent != null)
            intent = givenIntent;
        intent.setClass(this, classObject);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        finish();
    }

    /**
     * Login Button Click Event
     * */
    public void seConnecter(View view) {
        // Empty fields give empty strings, so the isEmpty checks are what reject blank input, and
        // the email format is checked only after that. For example, "" shows empty_email and "abc"
        // shows invalid_email.
        data.setObsEmail(txtObsName.getText().toString());
        data.setObsPassword(txtPassword.getText().toString());
        if (data.getObsEmail() != null && !data.getObsEmail().isEmpty()) {
            if (!CommonUtils.isEmailValid(data.getObsEmail())) {
                Toast.makeText(this, R.string.invalid_email, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(this, R.string.empty_email, Toast.LENGTH_SHORT).show();
            return;
        }
        // The empty branch means any non-empty password passes; only an empty one is rejected.
        if (data.getObsPassword() != null && !data.getObsPassword().isEmpty()) {
        } else {
            Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.showLoadingDialog(this);
        //REST CALL TO LOGIN METHOD
        if(!CommonUtils.isNetworkAvailable(this)) {
            CommonUtils.hideLoading();
            Toast.makeText(this, R.string.NO_CONNECTION, Toast.LENGTH_SHORT).show();
            CommonUtils.showDialog(this,CommonUtils.byIdName(this, "no_internet"),null);
        }
        else {
            serverLogin(data);
        }
    }
    private void serverLogin(Observateurs data) {
        Call<ApiDataList<Observateurs>> call = restApi.getService().login(data.getObsEmail(),data.getObsPassword());
        call.enqueue(new Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                // Any exception thrown while reading the body, such as getObs returning null,
                // becomes an ERROR step carrying the exception message.
                try {
                    if (response.isSuccessful()){
                        ApiDataList<Observateurs> obs = response.body();
                        if (obs.isStatus()) {
                            // The token and observer are saved first, so the next launch takes the
                            // stored-token path in testObs.
                            pref.setAccessToken(obs.getObs().getToken());
                            pref.setCurrentObs(obs.getObs());
                            Log.i("DEVLOG",obs.getObs().getObsType());
                            // If getSynced is false, CONNECTED only constructs LoadData. If it is
                            // true, LOGIN forwards to MAIN.
                            if (!pref.getSynced())
                                startSync("CONNECTED","");
                            else
                                startSync("LOGIN","");
                        }
                        else {
                            startSync("ERROR", obs.getMessage());
                        }
                    }
                    else {
                        startSync("ERROR", CommonUtils.byIdName(LoginActivity.this,"probleme_connection_server"));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    startSync("ERROR", e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }
    // Dispatches the next step after login: open the main screen, load data, or show an error
    private synchronized void startSync(String operation, String message) {
        // synchronized serializes calls on this instance, and the LOGIN-to-MAIN recursion works
        // because Java monitors are reentrant. Unmatched operation strings do nothing. CONNECTED
        // neither hides the loading dialog nor finishes this activity.
        switch (operation){
            case "MAIN":
                pref.setSynced(true);
                CommonUtils.hideLoading();
                startActivity(new Intent(LoginActivity.this, MissionActivity.class));
                finish();
                break;
            case "CONNECTED":
                new LoadData(LoginActivity.this);
                break;
            case "LOGIN":
                startSync("MAIN",message);
                break;
            case "ERROR":
                // The message appears both as a toast and in a dialog; it can be null when a
                // throwable has no message.
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                CommonUtils.hideLoading();
                CommonUtils.showDialog(LoginActivity.this,message,null);
                break;
        }
    }
}
