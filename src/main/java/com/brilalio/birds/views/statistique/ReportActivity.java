/*
 * Builds observation reports on a server and downloads them to the device. The full-report button
 * calls the REST service at once, while the other buttons first open a picker for a mission, site,
 * site type or observer, and onActivityResult then sends the picked item's key with the stored
 * access token. A reply whose status flag is true carries a relative file URL, kept in obs, which
 * beginDownload hands to the system DownloadManager once the write-storage permission is granted.
 * A background thread then polls that download, feeds a progress dialog through the UI thread and,
 * when the percentage reaches 100, offers to open the saved file.
 */
package com.brilalio.birds.views.statistique;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Typesite;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.views.site.TypesiteActivity;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Holds the state that ties the asynchronous steps together: obs keeps the last report reply so
 * the permission callback can reuse its URL, TITLE keeps the label of the chosen report for the
 * progress dialog, and enqueue and downloadID keep the id of the current download for the poll
 * thread and the receiver.
 */
public class ReportActivity extends AppCompatActivity {
    public final static String MESSAGE_PROGRESS = "message_progress";
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult acts only on this
     * value.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Assigned in beginDownload, so it stays null until the first download is enqueued; both the
     * receiver and the poll thread query through it.
     */
    private DownloadManager dm = null;
    /**
     * Id returned by DownloadManager.enqueue for the latest report; the poll thread and the
     * receiver filter their queries by it.
     */
    private long enqueue;
    /**
     * Copy of enqueue that the poll thread passes to remove when a download is cancelled or a poll
     * fails.
     */
    private long downloadID;
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private Button btnMissionBySite, btnMissionByObservateur;
    private Toolbar myToolbar;
    private ProgressDialog progressDialog;

    private RestApiManager restApi;
    /**
     * Body of the last successful report reply; onRequestPermissionsResult reads its URL after the
     * user grants storage access, so it must be set before the permission prompt is shown.
     */
    public ApiDataList<Object> obs = null;

    /**
     * Loop flag of the poll thread: set true when a poll starts and false once the query reports
     * STATUS_SUCCESSFUL.
     */
    boolean downloading = true;
    long total = 0;

    /**
     * Observer id sent with every report request except the per-observer one; onCreate chooses it
     * from the current user.
     */
    private String idObs = "0";
    /**
     * Raised by the progress dialog's cancel button on the UI thread and read by the poll thread,
     * which removes the download and lowers it again.
     */
    private boolean isCanceled = false;
    /**
     * Label of the report being produced, set by each rapport* handler and shown in the progress
     * dialog and in its size message.
     */
    private String TITLE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistique);

        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Rapport d'observations");

        DB = AppDatabase.getDatabase(getApplication());
        // Preferences under the name ORNITHO supply the current observer, the access token and the
        // picker tag read in onActivityResult.
        pref = new AppPreferencesHelper(this, "ORNITHO");
        restApi = new RestApiManager();

        btnMissionBySite = findViewById(R.id.btnMissionBySite);
        btnMissionByObservateur = findViewById(R.id.btnMissionByObservateur);

        // For a user whose type is "obs" the per-observer button is hidden and requests carry that
        // user's own id; any other type sends "0" and relabels the first button.
        if(pref.getCurrentObs().getObsType().equals("obs")){
            btnMissionByObservateur.setVisibility(View.GONE);
            idObs = pref.getCurrentObs().getIdObs().toString();
        }else{
            idObs = "0";
            btnMissionBySite.setText("Rapport par site");
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        unregisterReceiver(onDownloadComplete);
    }


    /** Hides the loading dialog of a report request that led to no download and says why. */
    private void showError(String message){
        CommonUtils.hideLoading();
        Snackbar.make(findViewById(R.id.LinearLayout), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted; each report reply checks this
     * before starting a download.
     */
    private boolean checkPermission(){
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives asynchronously in onRequestPermissionsResult under
     * PERMISSION_REQUEST_CODE, which then resumes the download.
     */
    private void requestPermission(){
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, as when the prompt is interrupted, counts as a
                // refusal; the refusal path also hides the loading dialog left open by the report
                // request.
                if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    beginDownload(obs.getUrl());
                }else{
                    showError("Autorisation refusée, veuillez permettre de continuer!");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning an Intent leaves data null, and no request is sent.
        if(data!= null) {

            // Request code 1 is shared by all four picker launchers, so the switch below tells
            // them apart by the tag stored in preferences rather than by the code.
            if (requestCode == 1 && resultCode == RESULT_OK) {

                // The tag was written by a rapportPar* handler just before it started the picker;
                // a tag that matches none of the four cases does nothing.
                switch (pref.getDialog()) {
                    case "MISSIONS":
                        // Each case reads the extra under the key of the picker it expects; if
                        // that extra is absent the case sends nothing and shows no loading dialog.
                        if (data.getSerializableExtra(MissionStatActivity.RESULT_CODE) != null) {
                            Missions mission = (Missions) data.getSerializableExtra(MissionStatActivity.RESULT_CODE);

                            CommonUtils.showLoadingDialog(ReportActivity.this);
                            Toast.makeText(this, "Génération de rapport encore.", Toast.LENGTH_SHORT).show();

                            // Sends the token, idObs and the mission serial; the reply is handled
                            // the same way as the full report's in rapportDetalle.
                            Call<ApiDataList<Object>> call = restApi.getService().getByMission(pref.getAccessToken(), idObs, mission.getSerial());
                            call.enqueue(new Callback<ApiDataList<Object>>() {
                                @Override
                                public void onResponse(Call<ApiDataList<Object>> call, Response<ApiDataList<Object>> response) {
                                    if (response.isSuccessful()) {
                                        obs = response.body();
                                        if (obs.isStatus()) {
                                            if (checkPermission()) {
                                                beginDownload(obs.getUrl());
                                            } else {
                                                requestPermission();
                                            }
                                        } else {
                                            showError(obs.getMessage());
                                        }
                                    }else{
                                        showError(getString(R.string.probleme_connection_server));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiDataList<Object>> call, Throwable t) {
                                    showError(getString(R.string.probleme_connection_server));
                                }
                            });
                        }
                        break;
                    case "SITE":
                        if (data.getSerializableExtra(SitesStatActivity.RESULT_CODE) != null) {
                            Sites site = (Sites) data.getSerializableExtra(SitesStatActivity.RESULT_CODE);

                            CommonUtils.showLoadingDialog(ReportActivity.this);
                            Toast.makeText(this, "Génération de rapport encore.", Toast.LENGTH_SHORT).show();

                            // Same flow as the mission case, keyed by the site code.
                            Call<ApiDataList<Object>> call = restApi.getService().getBySite(pref.getAccessToken(), idObs, site.getCodSite());
                            call.enqueue(new Callback<ApiDataList<Object>>() {
                                @Override
                                public void onResponse(Call<ApiDataList<Object>> call, Response<ApiDataList<Object>> response) {
                                    if (response.isSuccessful()) {
                                        obs = response.body();
                                        if (obs.isStatus()) {
                                            if (checkPermission()) {
                                                beginDownload(obs.getUrl());
                                            } else {
                                                requestPermission();
                                            }
                                        } else {
                                            showError(obs.getMessage());
                                        }
                                    }else{
                                        showError(getString(R.string.probleme_connection_server));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiDataList<Object>> call, Throwable t) {
                                    showError(getString(R.string.probleme_connection_server));
                                }
                            });
                        }
                        break;
                    case "TYPESITE":
                        if (data.getSerializableExtra(TypesiteActivity.RESULT_CODE) != null) {
                            Typesite typesite = (Typesite) data.getSerializableExtra(TypesiteActivity.RESULT_CODE);

                            CommonUtils.showLoadingDialog(ReportActivity.this);
                            Toast.makeText(this, "Génération de rapport encore.", Toast.LENGTH_SHORT).show();

                            // Same flow as the mission case, keyed by the site type code.
                            Call<ApiDataList<Object>> call = restApi.getService().getByTypeSite(pref.getAccessToken(), idObs, typesite.getCodType());
                            call.enqueue(new Callback<ApiDataList<Object>>() {
                                @Override
                                public void onResponse(Call<ApiDataList<Object>> call, Response<ApiDataList<Object>> response) {
                                    if (response.isSuccessful()) {
                                        obs = response.body();
                                        if (obs.isStatus()) {
                                            if (checkPermission()) {
                                                beginDownload(obs.getUrl());
                                            } else {
                                                requestPermission();
                                            }
                                        } else {
                                            showError(obs.getMessage());
                                        }
                                    }else{
                                        showError(getString(R.string.probleme_connection_server));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiDataList<Object>> call, Throwable t) {
                                    showError(getString(R.string.probleme_connection_server));
                                }
                            });
                        }
                        break;
                    case "OBSERVATEURS":
                        if (data.getSerializableExtra(ObservateurStatActivity.RESULT_CODE) != null) {
                            Observateurs observateur = (Observateurs) data.getSerializableExtra(ObservateurStatActivity.RESULT_CODE);

                            CommonUtils.showLoadingDialog(ReportActivity.this);
                            Toast.makeText(this, "Génération de rapport encore.", Toast.LENGTH_SHORT).show();

                            // Unlike the other cases this request does not send idObs; it sends
                            // the id of the observer returned by ObservateurStatActivity.
                            Call<ApiDataList<Object>> call = restApi.getService().getByObservateur(pref.getAccessToken(), observateur.getIdObs().toString());
                            call.enqueue(new Callback<ApiDataList<Object>>() {
                                @Override
                                public void onResponse(Call<ApiDataList<Object>> call, Response<ApiDataList<Object>> response) {
                                    if (response.isSuccessful()) {
                                        obs = response.body();
                                        if (obs.isStatus()) {
                                            if (checkPermission()) {
                                                beginDownload(obs.getUrl());
                                            } else {
                                                requestPermission();
                                            }
                                        } else {
                                            showError(obs.getMessage());
                                        }
                                    }else{
                                        showError(getString(R.string.probleme_connection_server));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApiDataList<Object>> call, Throwable t) {
                                    showError(getString(R.string.probleme_connection_server));
                                }
                            });
                        }
                        break;

                }
            }

        }
    }

    /**
     * Full report: needs no picker and calls the service at once with the token and idObs. The
     * loading dialog shown here stays up until beginDownload or showError hides it, which also
     * spans the permission prompt in between.
     */
    public void rapportDetalle(View v){
        TITLE = "Rapport détaillé (Toutes les données)";
        CommonUtils.showLoadingDialog(ReportActivity.this);
        Toast.makeText(this, "Génération de rapport encore.", Toast.LENGTH_SHORT).show();

        Call<ApiDataList<Object>> call = restApi.getService().getAllMission(pref.getAccessToken(), idObs);
        call.enqueue(new Callback<ApiDataList<Object>>() {
            @Override
            public void onResponse(Call<ApiDataList<Object>> call, Response<ApiDataList<Object>> response) {
                if(response.isSuccessful()){
                    obs = response.body();
                    // The download starts only when the response is successful and the body's
                    // status flag is true. Otherwise the loading dialog is hidden and the error
                    // shown.
                    if(obs.isStatus()){
                        if (checkPermission()) {
                            beginDownload(obs.getUrl());
                        } else {
                            requestPermission();
                        }
                    } else {
                        showError(obs.getMessage());
                    }
                }else{
                    // Reached for any HTTP status outside the 2xx range; onFailure covers
                    // transport errors such as a missing network.
                    showError(getString(R.string.probleme_connection_server));
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Object>> call, Throwable t) {
                showError(getString(R.string.probleme_connection_server));
            }
        });
    }

    /**
     * Stores the title and the MISSIONS tag before starting the picker; the tag must be set first
     * because onActivityResult reads it to choose the endpoint.
     */
    public void rapportParMission(View v){
        TITLE = "Rapport par mission";
        Intent intent = new Intent(ReportActivity.this, MissionStatActivity.class);
        pref.setDialog("MISSIONS");
        startActivityForResult(intent, 1);
    }

    /**
     * Same pattern as rapportParMission with the SITE tag, which leads onActivityResult to
     * getBySite.
     */
    public void rapportParSite(View v){
        TITLE = "Rapport par site";
        Intent intent = new Intent(ReportActivity.this, SitesStatActivity.class);
        pref.setDialog("SITE");
        startActivityForResult(intent, 1);
    }

    /**
     * Same pattern with the TYPESITE tag, which leads onActivityResult to getByTypeSite.
     */
    public void rapportParTypeSite(View v){
        TITLE = "Rapport par type de Site";
        Intent intent = new Intent(ReportActivity.this, TypesiteActivity.class);
        pref.setDialog("TYPESITE");
        startActivityForResult(intent, 1);
    }

    /**
     * Same pattern with the OBSERVATEURS tag, which leads onActivityResult to getByObservateur.
     */
    public void rapportParObservateur(View v){
        TITLE = "Rapport par observateur";
        Intent intent = new Intent(ReportActivity.this, ObservateurStatActivity.class);
        pref.setDialog("OBSERVATEURS");
        startActivityForResult(intent, 1);
    }


    /**
     * On a completion broadcast it looks up the row of the latest report by enqueue, not by the id
     * carried in the broadcast, and reads its local URI when the status is successful.
     */
    BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // checking if the type of intent filter is equal to our registered intent filter
            String action = intent.getAction();

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(enqueue);
                Cursor c = dm.query(query);
                // An empty cursor, as when the row was removed, skips the status check; the cursor
                // is closed either way.
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                        String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    }
                }
                c.close();

            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {

            } else if (DownloadManager.ACTION_VIEW_DOWNLOADS.equals(action)) {

            }
        }
    };

    /**
     * The same relative path is appended to RestApiManager.BASE_URL for the request and used as
     * the file name under the public Downloads folder, and the open-file step rebuilds the
     * location from it. Example: a path of reports/r.pdf is fetched from BASE_URL followed by
     * reports/r.pdf and saved as Downloads/reports/r.pdf.
     */
    private void beginDownload(String URL) {
        // Closes the loading dialog opened when the report was requested; from here the progress
        // dialog takes over.
        CommonUtils.hideLoading();
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(RestApiManager.BASE_URL + URL));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URL);
        enqueue = dm.enqueue(request);
        downloadID = enqueue;

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Téléchargement du rapport");
        progressDialog.setMessage(TITLE);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back may close the dialog, but only the Annuler button raises isCanceled.
        progressDialog.setCancelable(true);
        // Progress is a percentage, so the bar runs from 0 to 100.
        progressDialog.setMax(100);
        // The button only raises the flag; the poll thread sees it after its next query, removes
        // the download and stops.
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                isCanceled = true;
            }
        });
        progressDialog.show();

        // poll the download state on a background thread and update the progress dialog

        new Thread(new Runnable() {
            // Set on the UI thread by the first update that shows the open-file prompt.
            boolean prompted;

            @Override
            public void run() {
                // Reset on each start so a flag left false by an earlier finished poll does not
                // end this one at once.
                downloading = true;
                while (downloading) {

                    Cursor cursor = null;
                    try {
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(enqueue);

                        cursor = dm.query(q);
                        // If the row is gone, the reads below throw and the catch ends the poll.
                        cursor.moveToFirst();

                        final int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        final int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // The rest of this pass still runs, so the final 100% update and the open
                        // prompt are posted after the flag is cleared.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                        }

                        // The byte count is widened to long before multiplying, because an int
                        // product would wrap for counts above 21,474,836 bytes. Example: 1,250,000
                        // of 5,000,000 bytes gives 125,000,000 / 5,000,000 = 25. The result is
                        // truncated, so 99.9% shows as 99, and a zero total throws
                        // ArithmeticException, which the catch handles.
                        final double dlProgress = (int) ((((long)bytes_downloaded) * 100) / bytes_total);

                        // Both sizes are divided by 1,000,000 to give MB, so 2,500,000 bytes shows
                        // as 2.5.
                        final String msg = TITLE+":\n\n"+(bytes_downloaded/1000000.0)+" MB/"+(bytes_total/1000000.0)+" MB";

                        // Widgets may only be touched on the main thread, so the values captured
                        // as finals are handed over through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setMessage(msg);
                                progressDialog.setProgress((int) dlProgress);
                                Log.i("BirdsReport","" + bytes_downloaded + "/" + bytes_total + "  -- " + dlProgress);
                                // The open-file prompt appears only once the computed percentage
                                // reaches 100, which happens on the UI thread after the poll that
                                // saw the full byte count, and only for the first such poll.
                                if(dlProgress>=100 && !prompted) {
                                    prompted = true;
                                    // The progress dialog is closed before the prompt so the two
                                    // dialogs are not shown together.
                                    progressDialog.dismiss();
                                    new AlertDialog.Builder(ReportActivity.this)
                                            .setMessage("Ouvrir le fichier")
                                            .setCancelable(false)
                                            .setPositiveButton("Ouvrir",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            try {
                                                                // Rebuilds the saved location from the same
                                                                // Downloads folder and relative URL given to
                                                                // setDestinationInExternalPublicDir.
                                                                File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + URL);
                                                                Uri path = FileProvider.getUriForFile(ReportActivity.this, getPackageName() + ".provider", pdfFile);
                                                                // The provider derives the MIME type from the file's
                                                                // extension, so the viewer is chosen by that type
                                                                // rather than assumed.
                                                                String mimeType = getContentResolver().getType(path);

                                                                Intent pdfIntent = new Intent();
                                                                pdfIntent.setAction(Intent.ACTION_VIEW);
                                                                pdfIntent.setDataAndType(path, mimeType);
                                                                // Lets the viewing app read the content URI for as
                                                                // long as its activity needs it.
                                                                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                                pdfIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                                                                startActivity(pdfIntent);
                                                            }catch (ActivityNotFoundException e) {
                                                                // Shown when no installed app handles this type; any
                                                                // other error, such as a path outside the provider's
                                                                // configured roots, is only logged.
                                                                Snackbar.make(findViewById(R.id.LinearLayout), "Vous n'avez peut-être pas une application appropriée pour afficher ce contenu!", Snackbar.LENGTH_LONG).show();
                                                            }catch (Exception ex){
                                                                Log.i("BirdsReport", ex.getLocalizedMessage());
                                                            }
                                                        }
                                                    })
                                            .setNegativeButton("Fermer", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            })
                                            .show();
                                }
                            }
                        });

                        // statusMessage is given 0 as the total, so the logged text ends with the
                        // downloaded count followed by 0.
                        Log.d("BirdsReport", statusMessage(cursor, bytes_downloaded, 0));
                        cursor.close();

                        // Checked after each pass; the flag is lowered so the next download starts
                        // uncancelled, and the return ends the thread without posting more
                        // updates.
                        if (isCanceled) {
                            progressDialog.dismiss();
                            // remove cancels the download and deletes any partly saved file.
                            dm.remove(downloadID);
                            isCanceled = false;
                            return;
                        }
                    }catch (final Exception ex){
                        // Any error in a pass, including a missing row or a zero total, closes the
                        // cursor, hides the dialog and removes the download before the thread
                        // ends.
                        Log.i("BirdsReport", ex.getLocalizedMessage());
                        if (cursor != null) cursor.close();
                        isCanceled = false;
                        progressDialog.dismiss();
                        dm.remove(downloadID);
                        return;
                    }

                }

            }
        }).start();

    }

    /**
     * Maps the row's COLUMN_STATUS to a log line; only the running and successful cases append the
     * two byte counts, and an unknown status falls to the default text.
     */
    private String statusMessage(Cursor c, int bytes_downloaded, int bytes_total) {

        String msg;

        switch (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            case DownloadManager.STATUS_FAILED:
                msg = "Download failed!";
                break;

            case DownloadManager.STATUS_PAUSED:
                msg = "Download paused!";
                break;

            case DownloadManager.STATUS_PENDING:
                msg = "Download pending!";
                break;

            case DownloadManager.STATUS_RUNNING:
                msg = "Download in progress! " + bytes_downloaded + " " + bytes_total;
                break;

            case DownloadManager.STATUS_SUCCESSFUL:
                msg = "Download complete! " + bytes_downloaded + " " + bytes_total;
                break;

            default:
                msg = "Download is nowhere in sight";
                break;
        }

        return (msg);
    }

}
