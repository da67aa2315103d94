/*
 * Collects an email address, validates it, and asks the server to reset that account's password,
 * then reports the result in dialogs. initPassword checks the field and connectivity before
 * serverLogin enqueues the asynchronous call through the RestApiManager service. The callback
 * hides the loading indicator and shows either a confirmation or an error dialog. Only the
 * confirmation dialog gets this activity as its listener, so onPositiveClick returns to
 * LoginActivity only after a successful request. showLoginForm and onPositiveClick share
 * openAcitivty, which replaces this screen with the login screen.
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

public class ForgotPasswordActivity extends AppCompatActivity implements DialogInteractionListener {
    public Context ctx;
    private ProgressDialog mProgressDialog;
    private RestApiManager restApi;
    private EditText obsEmail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        // The application context is used for validation, toasts and string lookups, including
        // inside the network callback.
        ctx = getApplicationContext();
        restApi = new RestApiManager();
        obsEmail = (EditText) findViewById(R.id.txtObsemailForgotPassword);
    }

    public void showLoginForm(View view){
        openAcitivty(getIntent(), LoginActivity.class);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this,getApplicationContext());
    }
    /**
     * Reuses the intent that started this activity when there is one and retargets it to
     * classObject, so its extras travel on to the next screen. NEW_TASK with CLEAR_TOP clears any
     * activities above an existing instance of the target, and finish removes this screen from the
     * back stack.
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
    public void initPassword(View view) {
        Observateurs data = new Observateurs();
        // Both checks must pass. On failure the field shows the error and returns early, so no
        // request is made and no loading dialog is shown.
        if (CommonUtils.isTextValid(ctx,obsEmail) && CommonUtils.isEmailValid(obsEmail.getText().toString())) {
            data.setObsEmail(obsEmail.getText().toString());
        } else {
            obsEmail.setError(getString(R.string.invalid_email));
            return;
        }
        // The loading dialog is shown before the connectivity check, so the offline branch has to
        // hide it again.
        CommonUtils.showLoadingDialog(this);
        if(!CommonUtils.isNetworkAvailable(this)) {
            Toast.makeText(ctx, R.string.NO_CONNECTION, Toast.LENGTH_SHORT).show();
            CommonUtils.showDialog(this,CommonUtils.byIdName(this, "no_internet"),null);
            CommonUtils.hideLoading();
        }
        else {
            serverLogin(data);
        }
    }
    private void serverLogin(Observateurs data) {
        // Only the email is sent; the reset itself is decided by the server.
        Call<ApiDataList<Observateurs>> call = restApi.getService().resetPassword(data.getObsEmail());
        call.enqueue(new Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                   // There are three outcomes. A 2xx response with status true shows the
                   // confirmation dialog with this activity as listener. Status false shows the
                   // server's message both in a dialog and on the email field. A non-2xx response
                   // shows the generic server-problem dialog.
                   if (response.isSuccessful()){
                       ApiDataList<Observateurs> obs = response.body();
                       if (obs.isStatus()) {
                           CommonUtils.hideLoading();
                           CommonUtils.showDialog(ForgotPasswordActivity.this,CommonUtils.byIdName(ctx, "confirmation_email"),ForgotPasswordActivity.this);
                       }
                       else {
                           CommonUtils.hideLoading();
                           CommonUtils.showDialog(ForgotPasswordActivity.this, obs.getMessage(),null);
                           obsEmail.setError(obs.getMessage());
                       }
                   }
                   else {
                       Log.i("DEVLOG","RESPONSE FAILUR");
                       Toast.makeText(ctx, R.string.probleme_connection_server, Toast.LENGTH_SHORT).show();
                       CommonUtils.showDialog(ForgotPasswordActivity.this,CommonUtils.byIdName(ctx, "probleme_connection_server"),null);
                       CommonUtils.hideLoading();
                   }
            }

            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                // Failures with no HTTP response at all land here, and the throwable's message is
                // shown as-is in the toast.
                Log.i("DEVLOG","RESPONSE FAILUR ON FAILUR");
                CommonUtils.hideLoading();
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
                CommonUtils.showDialog(ForgotPasswordActivity.this,CommonUtils.byIdName(ctx, "probleme_connection_server"),null);
            }
        });
    }
    @Override
    public void onPositiveClick(String msg) {
        openAcitivty(getIntent(), LoginActivity.class);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        CommonUtils.hideKeyboard(this,getApplicationContext());
    }
}
