/*
 * Screen that signs an observer in against the REST service and then copies reference and mission
 * lists from the server into the local database, with one handler per list. onCreate sets up the
 * database handle, the REST manager, the preferences store and the two input fields, then reports
 * the sign-in state. seConnecterTest checks the form and passes it to serverLogin, which saves the
 * returned token and observer in the preferences. Each list handler reads that saved token, queues
 * its request and, in the callback, uses hasRows to decide whether to insert the rows through the
 * matching DAO. deleteAll empties those tables and resets the preferences.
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

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Qualiterelve;
import com.brilalio.birds.data.model.param.Regions;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Typesite;
import com.brilalio.birds.data.model.param.Vitessevent;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each public method that takes a single View has the signature Android needs for a handler bound
 * through a layout's onClick attribute. None of them read the view. All network work is queued
 * with enqueue, so each handler returns before its answer arrives.
 */
public class TestActivity extends AppCompatActivity {


    private EditText txtObsName;
    private EditText txtPassword;
    /**
     * Form holder for the email and password. testObs creates it, and testObs runs from onCreate,
     * so seConnecterTest can call setters on it without a null check. It is reused across
     * attempts, and each press overwrites both fields.
     */
    private Observateurs data;
    /**
     * Shared database handle, taken from the application. Every DAO used for inserts and deletes
     * comes from it.
     */
    private AppDatabase DB;
    private RestApiManager restApi;
    /**
     * Application context, used for toasts in both direct handlers and network callbacks. Dialogs
     * get TestActivity.this instead, because they are shown on top of this screen.
     */
    public Context ctx;
    /**
     * Preferences store named ORNITHO. Its access token is the single sign-in marker: testObs
     * checks it, serverLogin writes it, every list request sends it and deleteAll clears it.
     */
    private AppPreferencesHelper pref;
    private ProgressDialog mProgressDialog;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The application context is kept so callbacks that finish after this screen is gone still
        // have a context for their toasts.
        ctx = this.getApplicationContext();
        DB = AppDatabase.getDatabase(this.getApplication());

        // One REST manager serves the login and all list calls. Each call asks it for the service
        // again through getService.
        restApi = new RestApiManager();
        pref = new AppPreferencesHelper(this, "ORNITHO");

        // Despite its field name, txtObsName holds the email field, and seConnecterTest reads it
        // as the email.
        txtObsName = findViewById( R.id.txtObsemail );
        txtPassword = findViewById( R.id.txtObsPassword );

        // This must run before any click, since it creates the data holder that seConnecterTest
        // fills.
        testObs();

    }


    /**
     * Resets the form holder to a blank observer and reports one of three states without calling
     * the server. If a token is saved, it shows a connected toast. With no token and no network,
     * it shows a toast plus the no_internet dialog. With no token but a network, it shows a
     * not-connected toast.
     */
    public void testObs(){
        data = new Observateurs();
        if (pref.getAccessToken() != null){
            Toast.makeText(this, R.string.CONNECTED_USER, Toast.LENGTH_SHORT).show();

        }else{
            if (!CommonUtils.isNetworkAvailable(ctx)){
                Toast.makeText(ctx, R.string.NO_CONNECTION, Toast.LENGTH_SHORT).show();
                // The dialog repeats the toast's warning so it stays visible after the toast
                // fades. The message is picked by the name no_internet.
                CommonUtils.showDialog(this, CommonUtils.byIdName(this, "no_internet"), null);
            }
            else{
                Toast.makeText(ctx,  R.string.YOU_ARE_NOT_CONNECTED, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Checks four things in order and stops at the first that fails, showing that check's own
     * message. The order is: email not empty, email valid, password not empty, network available.
     * Only when all four pass does it call serverLogin. Example: a blank email field gives "",
     * which fails the first check, so empty_email shows and neither the password nor the network
     * is looked at.
     */
    public void seConnecterTest(View view){

        // EditText text is copied into the holder first, so the checks below read the same values
        // that serverLogin later sends.
        data.setObsEmail(txtObsName.getText().toString());
        data.setObsPassword(txtPassword.getText().toString());

        // Email is checked before the password, so a fully blank form reports the missing email
        // first.
        if (data.getObsEmail() != null && !data.getObsEmail().isEmpty()){
            if (CommonUtils.isEmailValid(data.getObsEmail())) {
                if (data.getObsPassword() != null && !data.getObsPassword().isEmpty()){

                    // Network is checked last, so the user sees input problems even while offline.
                    if (!CommonUtils.isNetworkAvailable(ctx)){
                        Toast.makeText(ctx, R.string.NO_CONNECTION, Toast.LENGTH_SHORT).show();

                        CommonUtils.showDialog(this, CommonUtils.byIdName(this, "no_internet"), null);
                    }
                    else{
                        // The login call is asynchronous, so this handler returns before the token
                        // exists. A list handler pressed right after may still send a null token.
                        serverLogin(data);
                    }

                }
                else{

                    Toast.makeText(ctx, R.string.empty_password, Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(ctx, R.string.invalid_email, Toast.LENGTH_SHORT).show();
            }
        }
        else{

            Toast.makeText(ctx, R.string.empty_email, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends email and password to the login endpoint and handles three outcomes in the callbacks.
     * A 2xx answer with status true saves the session. A 2xx answer with status false shows the
     * server's reason. A non-2xx answer or a transport failure shows probleme_connection_server.
     * Retrofit runs these callbacks on the Android main thread, which is why they can show toasts
     * and dialogs directly.
     */
    public void serverLogin(Observateurs data){
        Call<ApiDataList<Observateurs>> call = restApi.getService().login( data.getObsEmail(), data.getObsPassword());

        call.enqueue(new retrofit2.Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                // isSuccessful is true only for HTTP 2xx codes. Other codes, such as 401 or 500,
                // go to the else branch.
                if (response.isSuccessful()) {
                    ApiDataList<Observateurs> obs = response.body();
                    // An HTTP 2xx code alone does not mean the login worked. The body's status
                    // flag separates an accepted login from a refused one.
                    if (obs.isStatus()){

                        // Token and current observer are saved together, and nothing is shown on
                        // success. The saved token is what testObs and every list handler read
                        // later.
                        pref.setAccessToken(obs.getObs().getToken());
                        pref.setCurrentObs(obs.getObs());

                    }
                    else{
                        // The server's own reason is shown twice: as a short toast and as a dialog
                        // that stays until dismissed.
                        Toast.makeText(ctx, obs.getMessage(), Toast.LENGTH_SHORT).show();
                        CommonUtils.showDialog(TestActivity.this, obs.getMessage(), null);
                    }
                } else {
                    // HTTP error codes get the generic server-problem text, not anything from the
                    // body.
                    Toast.makeText(ctx, R.string.probleme_connection_server, Toast.LENGTH_SHORT).show();
                    CommonUtils.showDialog(TestActivity.this, CommonUtils.byIdName(ctx, "probleme_connection_server"), null);
                }

            }

            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                // onFailure covers calls that got no HTTP answer at all, such as a timeout or no
                // route. HTTP error codes arrive in onResponse instead.
                Log.i("BIRDS_DEBUG", "RESPONSE FAILUR ON FAILUR");


                // The exception text is shown raw in the toast, while the dialog shows the fixed
                // server-problem message.
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
                CommonUtils.showDialog(TestActivity.this, CommonUtils.byIdName(ctx, "probleme_connection_server"), null);

            }
        });
    }

    /**
     * Each list method below follows one pattern: send the stored token, and on a 2xx answer with
     * status true insert the returned list into its own table. If no login has happened yet, the
     * token sent is null.
     */
    public void listAgeSexeTest(View view){
        Call<ApiDataList<Agesexe>> call = restApi.getService().getListAgeSexe( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Agesexe>>() {
            @Override
            public void onResponse(Call<ApiDataList<Agesexe>> call, Response<ApiDataList<Agesexe>> response) {
                // On false, hasRows has already shown the reason, so the callback just stops and
                // writes nothing.
                if (!hasRows(response)) return;
                List<Agesexe> dataList = response.body().getData();
                // The whole returned list goes in with one insertAll call. How rows that already
                // exist are treated is decided by the DAO, not here.
                DB.ageSexeDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Agesexe>> call, Throwable t) {
                // String.valueOf turns a null exception message into the text null. Log rejects a
                // null message.
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Behaviour-code list. Same flow as the handler above, writing through comportmentDao.
     */
    public void listComportementTest(View view){
        Call<ApiDataList<Comportement>> call = restApi.getService().getListComportement( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Comportement>>() {
            @Override
            public void onResponse(Call<ApiDataList<Comportement>> call, Response<ApiDataList<Comportement>> response) {
                if (!hasRows(response)) return;
                List<Comportement> dataList = response.body().getData();
                DB.comportmentDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Comportement>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wind-direction list, written through directionVentDao. Pressing it twice fetches and inserts
     * the full list again.
     */
    public void listDirectionVentTest(View view){
        Call<ApiDataList<Directionvent>> call = restApi.getService().getListDirectionVent( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Directionvent>>() {
            @Override
            public void onResponse(Call<ApiDataList<Directionvent>> call, Response<ApiDataList<Directionvent>> response) {
                if (!hasRows(response)) return;
                List<Directionvent> dataList = response.body().getData();
                DB.directionVentDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Directionvent>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Flight-direction list, written through directionVolDao.
     */
    public void listDirectionVolTest(View view){
        Call<ApiDataList<Directionvol>> call = restApi.getService().getListDirectionVol( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Directionvol>>() {
            @Override
            public void onResponse(Call<ApiDataList<Directionvol>> call, Response<ApiDataList<Directionvol>> response) {
                if (!hasRows(response)) return;
                List<Directionvol> dataList = response.body().getData();
                DB.directionVolDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Directionvol>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Habitat list, written through habitatDao.
     */
    public void listHabitatsTest(View view){
        Call<ApiDataList<Habitats>> call = restApi.getService().getListHabitats( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Habitats>>() {
            @Override
            public void onResponse(Call<ApiDataList<Habitats>> call, Response<ApiDataList<Habitats>> response) {
                if (!hasRows(response)) return;
                List<Habitats> dataList = response.body().getData();
                DB.habitatDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Habitats>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the full observer list into observateurDao. This is separate from the single
     * signed-in observer that serverLogin keeps in the preferences.
     */
    public void listObservateursTest(View view){
        Call<ApiDataList<Observateurs>> call = restApi.getService().getListObservateurs( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                if (!hasRows(response)) return;
                List<Observateurs> dataList = response.body().getData();
                DB.observateurDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Bird list, written through oiseauxDao.
     */
    public void listOiseauxTest(View view){
        Call<ApiDataList<Oiseaux>> call = restApi.getService().getListOiseaux( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Oiseaux>>() {
            @Override
            public void onResponse(Call<ApiDataList<Oiseaux>> call, Response<ApiDataList<Oiseaux>> response) {
                if (!hasRows(response)) return;
                List<Oiseaux> dataList = response.body().getData();
                DB.oiseauxDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Oiseaux>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Position list, written through positionDao. deleteAll clears it as one of the reference
     * tables.
     */
    public void listPositionsTest(View view){
        Call<ApiDataList<Position>> call = restApi.getService().getListPositions( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Position>>() {
            @Override
            public void onResponse(Call<ApiDataList<Position>> call, Response<ApiDataList<Position>> response) {
                if (!hasRows(response)) return;
                List<Position> dataList = response.body().getData();
                DB.positionDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Position>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Quality list, fetched with getListQualiterelve and written through qualiterelevDao.
     */
    public void listQualiteTest(View view){
        Call<ApiDataList<Qualiterelve>> call = restApi.getService().getListQualiterelve( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Qualiterelve>>() {
            @Override
            public void onResponse(Call<ApiDataList<Qualiterelve>> call, Response<ApiDataList<Qualiterelve>> response) {
                if (!hasRows(response)) return;
                List<Qualiterelve> dataList = response.body().getData();
                DB.qualiterelevDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Qualiterelve>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Region list, written through regionsDao.
     */
    public void listRegionsTest(View view){
        Call<ApiDataList<Regions>> call = restApi.getService().getListRegions( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Regions>>() {
            @Override
            public void onResponse(Call<ApiDataList<Regions>> call, Response<ApiDataList<Regions>> response) {
                if (!hasRows(response)) return;
                List<Regions> dataList = response.body().getData();
                DB.regionsDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Regions>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The endpoint method is getListReprodix while the row type is Reprodidx. The rows go to
     * reprodidxDao.
     */
    public void listReprodidxTest(View view){
        Call<ApiDataList<Reprodidx>> call = restApi.getService().getListReprodix( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Reprodidx>>() {
            @Override
            public void onResponse(Call<ApiDataList<Reprodidx>> call, Response<ApiDataList<Reprodidx>> response) {
                if (!hasRows(response)) return;
                List<Reprodidx> dataList = response.body().getData();
                DB.reprodidxDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Reprodidx>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Site list, fetched with getListSite and written through siteDao.
     */
    public void listSitesTest(View view){
        Call<ApiDataList<Sites>> call = restApi.getService().getListSite( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Sites>>() {
            @Override
            public void onResponse(Call<ApiDataList<Sites>> call, Response<ApiDataList<Sites>> response) {
                if (!hasRows(response)) return;
                List<Sites> dataList = response.body().getData();
                DB.siteDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Sites>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Site-type list, written through typesiteDao.
     */
    public void listTypeSitesTest(View view){
        Call<ApiDataList<Typesite>> call = restApi.getService().getListTypeSite( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Typesite>>() {
            @Override
            public void onResponse(Call<ApiDataList<Typesite>> call, Response<ApiDataList<Typesite>> response) {
                if (!hasRows(response)) return;
                List<Typesite> dataList = response.body().getData();
                DB.typesiteDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Typesite>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wind-speed list, fetched with getListVentVitesse and written through ventvitesseDao.
     */
    public void listVitesseVentTest(View view){
        Call<ApiDataList<Vitessevent>> call = restApi.getService().getListVentVitesse( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Vitessevent>>() {
            @Override
            public void onResponse(Call<ApiDataList<Vitessevent>> call, Response<ApiDataList<Vitessevent>> response) {
                if (!hasRows(response)) return;
                List<Vitessevent> dataList = response.body().getData();
                DB.ventvitesseDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Vitessevent>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Missions for the signed-in observer. Only the token is sent, with no observer id, so the
     * token alone identifies whose missions come back.
     */
    public void userMissionsTest(View view){
        Call<ApiDataList<Missions>> call = restApi.getService().getUserMissions(pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Missions>>() {
            @Override
            public void onResponse(Call<ApiDataList<Missions>> call, Response<ApiDataList<Missions>> response) {
                if (!hasRows(response)) return;
                List<Missions> dataList = response.body().getData();
                // Missions, releves and observations are fetched by three separate handlers.
                // Nothing here runs them in a set order or waits for one before another.
                DB.missionDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Missions>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Releves for the signed-in observer's missions, identified by the token alone, written
     * through relevesDao.
     */
    public void userMissionRelevesTest(View view){
        Call<ApiDataList<Releves>> call = restApi.getService().getUserMissionReleves( pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Releves>>() {
            @Override
            public void onResponse(Call<ApiDataList<Releves>> call, Response<ApiDataList<Releves>> response) {
                if (!hasRows(response)) return;
                List<Releves> dataList = response.body().getData();
                DB.relevesDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Releves>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Observations for the signed-in observer's missions, written through observationsDao.
     * deleteAll empties this table before releves and missions.
     */
    public void userMissionObservationsTest(View view){

        Call<ApiDataList<Observations>> call = restApi.getService().getUserMissionObservations(pref.getAccessToken());

        call.enqueue(new retrofit2.Callback<ApiDataList<Observations>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observations>> call, Response<ApiDataList<Observations>> response) {
                if (!hasRows(response)) return;
                List<Observations> dataList = response.body().getData();
                DB.observationsDao().insertAll(dataList);

            }

            @Override
            public void onFailure(Call<ApiDataList<Observations>> call, Throwable t) {
                Log.i("BIRDS_DEBUG", String.valueOf(t.getMessage()));
                Toast.makeText(ctx, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Says whether a list answer carries rows; if not (an HTTP error, or a status false answer such
     * as a refused token), shows why, as serverLogin does.
     */
    private boolean hasRows(Response<? extends ApiDataList<?>> response) {
        // The && short-circuits, so the body is read only for a 2xx answer. Example: a 401 answer
        // makes isSuccessful false, so the body is never touched and the method returns false.
        if (response.isSuccessful() && response.body().isStatus())
            return true;
        // Toast.makeText has separate overloads for a resource id and for text, and the
        // conditional must yield one type. So the resource is turned into text with getString.
        // Example: a 200 answer with status false shows the server's message, while a 500 answer
        // shows probleme_connection_server.
        Toast.makeText(ctx, response.isSuccessful() ? response.body().getMessage() : getString(R.string.probleme_connection_server), Toast.LENGTH_SHORT).show();
        return false;
    }

    public void getMissions(View view){

    }

    /**
     * Opens the shared loading dialog through CommonUtils, with this activity as its owner.
     * hideLoading takes no argument and closes it through CommonUtils.
     */
    public void showLoading() {
        CommonUtils.showLoadingDialog(TestActivity.this);
    }

    public void hideLoading() {
        CommonUtils.hideLoading();
    }

    /**
     * Empties the local tables in a fixed order. First come observation detail tables, then
     * observations, releves, accompagnateurs and missions. Then images, sites, site types, regions
     * and observers. Last come the reference lists. It then clears the saved session. Each
     * deleteAll is a separate call with no shared transaction, so if one throws, the tables before
     * it are already empty and the rest, along with the preferences, are untouched. It runs
     * synchronously on the thread that delivers the click.
     */
    public void deleteAll(View view){
        DB.ageSexeObsDao().deleteAll();
        DB.positionObsDao().deleteAll();
        DB.reprodidxObsDao().deleteAll();
        DB.observationsDao().deleteAll();
        DB.relevesDao().deleteAll();
        DB.accompagnateursDao().deleteAll();
        DB.missionDao().deleteAll();

        DB.imagesDao().deleteAll();
        DB.siteDao().deleteAll();
        DB.typesiteDao().deleteAll();
        DB.regionsDao().deleteAll();
        DB.observateurDao().deleteAll();

        DB.ageSexeDao().deleteAll();
        DB.comportmentDao().deleteAll();
        DB.directionVolDao().deleteAll();
        DB.directionVentDao().deleteAll();
        DB.habitatDao().deleteAll();
        DB.oiseauxDao().deleteAll();
        DB.positionDao().deleteAll();
        DB.qualiterelevDao().deleteAll();
        DB.reprodidxDao().deleteAll();
        DB.ventvitesseDao().deleteAll();

        // Once the token is cleared, testObs and the list handlers see a signed-out state, and
        // list requests send a null token until the next login.
        pref.setAccessToken(null);
        pref.setCurrentObs(null);
        // After clearing the session fields, the preferences helper is reset through its own two
        // init methods.
        pref.initglobale();
        pref.initPref();
    }

    /**
     * Opens LoginActivity on top of this screen. This activity is not finished, so going back
     * returns here.
     */
    public void ShowLoginPage(View view){
        Intent myIntent = new Intent(this, com.brilalio.birds.LoginActivity.class);
        this.startActivity(myIntent);
    }

    /**
     * Plain JVM entry point that Android never calls. It prints the current time 300 times, each
     * value surrounded by blank lines.
     */
    public static void main(String[] args) {
        for ( int j=0; j < 300 ; ++j) {
            // getTime gives milliseconds since the Unix epoch. Consecutive prints can show the
            // same value when they fall within the same millisecond.
            System.out.println("\n"+(new Date()).getTime() + "\n");
        }
    }
}
