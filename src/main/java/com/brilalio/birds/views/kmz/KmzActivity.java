/*
 * Lets the user ask the server to build map files, downloads each one and offers to open it when
 * it is done. Some buttons call getKmz directly, while others first open a site or species picker,
 * and onActivityResult turns the picked item into request filters. getKmz sends the request with
 * the stored access token and keeps the reply in obs. Once write permission to external storage is
 * held or granted, beginDownload passes the reply's URL to the system DownloadManager. A
 * background thread then polls that download, drives a progress dialog on the UI thread and shares
 * the downloading and isCanceled flags with the dialog's cancel button.
 */
package com.brilalio.birds.views.kmz;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.support.design.widget.Snackbar.LENGTH_LONG;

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
import android.support.annotation.NonNull;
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
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.views.statistique.EspecesStatActivity;
import com.brilalio.birds.views.statistique.MissionStatActivity;
import com.brilalio.birds.views.statistique.SitesStatActivity;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

public class KmzActivity extends AppCompatActivity {
    public static final String MESSAGE_PROGRESS = "message_progress";
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds the last successful server reply so that onRequestPermissionsResult can start its
     * download after the user grants permission.
     */
    public ApiDataList<Object> obs = null;
    /**
     * Shared with the polling thread: each run sets it true, and the pass that sees a successful
     * status sets it false to end the loop.
     */
    boolean downloading = true;
    long total = 0;
    /**
     * Set by each button handler before a request; beginDownload and the polling thread read it as
     * the progress dialog's label.
     */
    private String TITLE = "";
    /**
     * Id returned by DownloadManager.enqueue for the current map; the receiver, the polling thread
     * and cancellation all look up or remove the download by this id.
     */
    private long enqueue;
    private DownloadManager dm;
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private Toolbar myToolbar;
    private ProgressDialog progressDialog;
    private RestApiManager restApi;
    private Button btnMesSites, btnMesVisites, btnMesRelves, btnMesEspecesNationale, btnMesEspecesIntrasite, btnMissionByObservateur;
    /**
     * Reacts to the system's download-complete broadcast, registered in onCreate and unregistered
     * in onDestroy.
     */
    BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                // Filters on the id stored in enqueue, not on the id carried by the broadcast, so
                // it always inspects the latest download this activity started.
                query.setFilterById(enqueue);
                Cursor c = dm.query(query);
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                        String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    }
                }
                // The cursor is closed whether or not a row was found.
                c.close();
            }
        }
    };
    /**
     * Observer id sent with every request; onCreate sets it from the current observer or to "0".
     */
    private String idObs = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kmz);
        // Must be paired with the unregisterReceiver in onDestroy, or the receiver outlives the
        // activity.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView toolbar_titlet = (TextView) findViewById(R.id.toolbar_title);
        toolbar_titlet.setText("Générer les cartes");

        DB = AppDatabase.getDatabase(getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");
        restApi = new RestApiManager();

        btnMesSites = (Button) findViewById(R.id.btnMesSites);
        btnMesVisites = (Button) findViewById(R.id.btnMesVisites);
        btnMesRelves = (Button) findViewById(R.id.btnMesRelves);
        btnMesEspecesNationale = (Button) findViewById(R.id.btnMesEspecesNationale);
        btnMesEspecesIntrasite = (Button) findViewById(R.id.btnMesEspecesIntrasite);
        // An observer of type "obs" gets maps limited to their own id and loses the all-sites
        // button; any other type keeps every button and requests unfiltered maps.
        if (pref.getCurrentObs().getObsType().equals("obs")) {
            btnMesSites.setVisibility(View.GONE);
            idObs = pref.getCurrentObs().getIdObs().toString();
            btnMesSites.setText("Mes sites");
            btnMesVisites.setText("Mes visites");
            btnMesRelves.setText("Mes relevés");
            btnMesEspecesNationale.setText("Mes espèces (Distribution nationale)");
            btnMesEspecesIntrasite.setText("Mes espèces (Distribution intrasite)");
        } else {
            idObs = "0";
            btnMesSites.setText("Tous les sites");
            btnMesVisites.setText("Toutes les visites");
            btnMesRelves.setText("Tous les relevés");
            btnMesEspecesNationale.setText("Distribution nationale des espèces");
            btnMesEspecesIntrasite.setText("Distribution intrasite des espèces");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(onDownloadComplete);
    }

    /** Hides the loading dialog of a map request that led to no download and says why. */
    private void showError(String message) {
        CommonUtils.hideLoading();
        Snackbar.make(findViewById(R.id.LinearLayout), message, LENGTH_LONG).show();
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, because the download is written to the public Downloads
     * directory.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array counts as a refusal and shows the error, which also hides
                // the loading dialog left up by getKmz.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the download with the URL kept from the last reply, since getKmz
                    // stopped at the permission request.
                    beginDownload(obs.getUrl());
                } else {
                    showError("Autorisation refusée, veuillez permettre de continuer!");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Oiseaux oiseaux;
        Sites sites;
        Missions missions;
        // Request code 1 is shared by all three picker launches, so the dialog key saved in
        // preferences tells which picker answered.
        if (data != null && requestCode == 1 && resultCode == RESULT_OK) {
            int operation = -1;
            // An unknown key leaves operation at -1, which matches no case below, so nothing is
            // requested.
            switch (pref.getDialog()) {
                case "MISSIONS":
                    operation = 0;
                    break;
                case "SITE":
                    operation = 1;
                    break;
                case "ESPECENational":
                    operation = 2;
                    break;
                case "ESPECEIntrasite":
                    operation = 3;
                    break;
            }

            switch (operation) {
                case 0:
                    if (data.getSerializableExtra(MissionStatActivity.RESULT_CODE) != null) {
                        missions = (Missions) data.getSerializableExtra(MissionStatActivity.RESULT_CODE);
                        // Requests the all-sites map with no site or species filter, the same
                        // request kmzMesSites sends.
                        getKmz("carte_de_tous_les_sites", "0", "0", idObs);
                    }
                    break;
                case 1:
                    if (data.getSerializableExtra(SitesStatActivity.RESULT_CODE) != null) {
                        sites = (Sites) data.getSerializableExtra(SitesStatActivity.RESULT_CODE);
                        // The picked site's code becomes the site filter for the visits map.
                        getKmz("carte_de_mes_visites", sites.getCodSite(), "0", idObs);
                    }
                    break;
                case 2:
                    if (data.getSerializableExtra(EspecesStatActivity.RESULT_CODE) != null) {
                        oiseaux = (Oiseaux) data.getSerializableExtra(EspecesStatActivity.RESULT_CODE);
                        // The picked bird's idSnat becomes the species filter, with no site
                        // filter, for the national distribution map.
                        getKmz("carte_de_toutes_les_especes_recensees", "0", oiseaux.getIdSnat().toString(), idObs);
                    }
                    break;
                case 3:
                    // Reads the SitesStatActivity result key because kmzMesEspecesIntrasite opens
                    // the site picker, not the species picker.
                    if (data.getSerializableExtra(SitesStatActivity.RESULT_CODE) != null) {
                        sites = (Sites) data.getSerializableExtra(SitesStatActivity.RESULT_CODE);
                        // Same option as the national map, but filtered by the picked site's code
                        // instead of a species id.
                        getKmz("carte_de_toutes_les_especes_recensees", sites.getCodSite(), "0", idObs);
                    }
                    break;
            }
        }
    }

    /**
     * Starts a request at once, with no site or species filter.
     */
    public void kmzMesSites(View view) {
        TITLE = "Mes Sites";
        getKmz("carte_de_tous_les_sites", "0", "0", idObs);
    }

    public void kmzMesVisites(View view) {
        TITLE = "Mes visites";
        getKmz("carte_de_tous_les_sites_d_observation", "0", "0", idObs);
    }

    public void kmzMesReleves(View view) {
        TITLE = "Mes relevés";

        // Opens the site picker; the request is only sent later from onActivityResult.
        Intent intent = new Intent(this, SitesStatActivity.class);
        // The key must be saved before the picker returns, because onActivityResult picks its case
        // from it.
        pref.setDialog("SITE");
        startActivityForResult(intent, 1);
    }

    public void kmzMesEspecesNational(View view) {
        TITLE = "Mes espèces";

        Intent intent = new Intent(this, EspecesStatActivity.class);
        // The key "ESPECENational" sends the species picker's result to case 2 in
        // onActivityResult.
        pref.setDialog("ESPECENational");
        startActivityForResult(intent, 1);
    }

    public void kmzMesEspecesIntrasite(View view) {
        TITLE = "Mes espèces";
        Intent intent = new Intent(this, SitesStatActivity.class);
        // The key "ESPECEIntrasite" sends the site picker's result to case 3 in onActivityResult.
        pref.setDialog("ESPECEIntrasite");
        startActivityForResult(intent, 1);
    }


    /**
     * Asks the server to build a map for the given option and filters, where "0" means no filter;
     * the server's reply holds the relative URL of the file to download. A loading dialog stays up
     * until beginDownload hides it, or showError when no download follows.
     */
    public void getKmz(String option, String codeSite, String idSnat, String idObs) {

        // Stays visible across the asynchronous call; beginDownload or showError hides it on every
        // path the callback takes.
        CommonUtils.showLoadingDialog(this);
        Toast.makeText(this, "Génération de la carte encore.", Toast.LENGTH_SHORT).show();
        String token = pref.getAccessToken();
        // The Retrofit call runs off the main thread, and its callbacks below run on the main
        // thread on Android, so they may touch views.
        Call<ApiDataList<Object>> call = restApi.getService().getKmz(option, codeSite, idSnat, token, idObs);
        call.enqueue(new retrofit2.Callback<ApiDataList<Object>>() {
            @Override
            public void onResponse(Call<ApiDataList<Object>> call, Response<ApiDataList<Object>> response) {
                if (response.isSuccessful()) {
                    // Stored in the field, not a local, so the permission callback can reach the
                    // URL later.
                    obs = response.body();
                    // A successful HTTP reply can still carry a false status; the server's own
                    // message is then shown.
                    if (obs.isStatus()) {
                        if (checkPermission()) {
                            beginDownload(obs.getUrl());
                        } else
                            requestPermission();
                    } else {
                        showError(obs.getMessage());
                    }
                } else {
                    showError(getString(R.string.probleme_connection_server));
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Object>> call, Throwable t) {
                // Failures such as an unreachable host land here and show the generic connection
                // message.
                Log.i("KMZ_DEBUG", t.getLocalizedMessage());
                showError(getString(R.string.probleme_connection_server));
            }
        });
    }

    private long downloadID;
    /**
     * Set on the UI thread by the cancel button and checked by the polling thread after each pass;
     * it is reset to false so the next download does not stop at once.
     */
    private boolean isCanceled = false;
    /**
     * URL is used twice: appended to BASE_URL to fetch the file, and as the file name under the
     * public Downloads directory, which the open prompt rebuilds later.
     */
    private void beginDownload(final String URL) {

        // Hides the loading dialog from getKmz before the progress dialog replaces it.
        CommonUtils.hideLoading();
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(RestApiManager.BASE_URL + URL));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URL);
        // enqueue returns at once with the new download's id; the transfer itself runs in the
        // system DownloadManager.
        enqueue = dm.enqueue(request);
        // Kept as a separate copy for the error path, which removes the download by this id.
        downloadID = enqueue;

        progressDialog = new ProgressDialog(KmzActivity.this);
        progressDialog.setTitle("Téléchargement de la carte");
        progressDialog.setMessage(TITLE);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        // A maximum of 100 matches the whole-number percentage the polling thread computes.
        progressDialog.setMax(100);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                // The dialog closes here, but the download is only removed once the polling thread
                // sees this flag.
                isCanceled = true;
            }
        });
        progressDialog.show();
        // Polls the download manager and updates the progress dialog until the download completes
        new Thread(new Runnable() {
            // Set on the UI thread by the first update that shows the open-file prompt.
            boolean prompted;

            @Override
            public void run() {
                Cursor c = null;
                // Reset on each run because a previous download's thread left it false.
                downloading = true;
                while (downloading) {
                    double dlProgress = 0;
                    try {
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(enqueue);
                        // Each pass makes a fresh query, since a DownloadManager cursor holds a
                        // snapshot and does not refresh.
                        c = dm.query(q);
                        c.moveToFirst();
                        int bytesDownloaded = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytesTotal = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        // The pass that sees success still posts its update below, so the last
                        // numbers, usually 100 percent, reach the dialog before the loop ends.
                        if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                        }
                        // Multiplying by 100L first keeps the arithmetic in long, so 30,000,000
                        // bytes times 100 cannot overflow int; for 2,500,000 of 5,000,000 bytes
                        // this gives 250,000,000 / 5,000,000 = 50.
                        dlProgress = (int) ((bytesDownloaded * 100L) / bytesTotal);
                        final double finalDlProgress = dlProgress;
                        // Bytes are shown in MB by dividing by 1E6, so 2,500,000 bytes appears as
                        // 2.5 MB.
                        final String msg = TITLE + ":\n\n" + (bytesDownloaded / 1E6) + " MB/" + (bytesTotal / 1E6) + " MB";
                        final int finalBytesDownloaded = bytesDownloaded;
                        final int finalBytesTotal = bytesTotal;
                        // Dialog and view calls must run on the UI thread, so the values are
                        // copied into final locals and handed over.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setMessage(msg);
                                progressDialog.setProgress((int) finalDlProgress);
                                Log.i("KMZ_DEBUG", finalBytesDownloaded + "/" + finalBytesTotal + "  -- " + finalDlProgress);
                                // The open-file prompt is tied to the computed percentage reaching
                                // 100, not to the status column, so it appears on the first pass
                                // where every byte is counted, and on no later one.
                                if (finalDlProgress >= 100 && !prompted) {
                                    // Set before the dialog is built, so any later update already
                                    // queued on the UI thread skips the prompt.
                                    prompted = true;
                                    progressDialog.dismiss();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(KmzActivity.this);
                                    builder.setMessage("Ouvrir le fichier").setCancelable(false)
                                            .setPositiveButton("Ouvrir", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    try {

                                                        // Rebuilds the download path from the same URL used
                                                        // as the destination in beginDownload.
                                                        File kmz = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + URL);
                                                        // The authority must match a FileProvider declared
                                                        // for the app with this name; otherwise
                                                        // getUriForFile throws, and the generic catch below
                                                        // only logs it.
                                                        Uri uri = FileProvider.getUriForFile(KmzActivity.this, getPackageName() + ".provider", kmz);
                                                        String mimeType = getContentResolver().getType(uri);
                                                        Intent intent = new Intent();
                                                        //Set the action for intent as ACTION_VIEW
                                                        intent.setAction(Intent.ACTION_VIEW);
                                                        intent.setDataAndType(uri, mimeType);
                                                        //Granting temporary read permission to the content URI
                                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                                        startActivity(intent);
                                                    } catch (ActivityNotFoundException e) {
                                                        // Shown when no installed app handles ACTION_VIEW
                                                        // for this file type.
                                                        Snackbar.make(findViewById(R.id.LinearLayout), "Vous n'avez peut-être pas une application appropriée pour afficher ce contenu!", LENGTH_LONG).show();
                                                    } catch (Exception e) {
                                                        Log.i("KMZ_DEBUG", e.getLocalizedMessage());
                                                    }
                                                }
                                            })
                                            .setNegativeButton("Fermer", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                }
                            }
                        });

                        // The third argument is 0, so the running and complete log messages always
                        // end with 0.
                        Log.d("YO!", statusMessage(c, bytesDownloaded, 0));
                        c.close();
                        if (isCanceled) {
                            progressDialog.dismiss();
                            // Removing the download also stops the transfer and deletes any
                            // partial file DownloadManager has written.
                            dm.remove(enqueue);
                            isCanceled = false;
                            return;
                        }
                    } catch (Exception e) {
                        Log.i("KMZ_DEBUG", e.getLocalizedMessage());
                        if (c != null) c.close();
                        isCanceled = false;
                        progressDialog.dismiss();
                        dm.remove(downloadID);
                        CommonUtils.hideLoading();
                        return;
                    }
                }
            }
        }).start();
    }

    /**
     * Describes the current download status for logging.
     */
    private String statusMessage(Cursor c, int bytesDownloaded, int bytesTotal) {
        String msg = "";
        // Maps each DownloadManager status constant to a fixed text; only the running and complete
        // texts include the byte counts.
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
                msg = "Download in progress! " + bytesDownloaded + " " + bytesTotal;
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                msg = "Download complete! " + bytesDownloaded + " " + bytesTotal;
                break;
            default:
                msg = "Download is nowhere in sight";
                break;
        }
        return (msg);
    }

}
