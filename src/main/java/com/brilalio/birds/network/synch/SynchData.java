/*
 * Uploads each unsynced local record to the server one at a time, stage by stage, through a chain
 * of asynchronous Retrofit calls driven by startSync. Each stage method loads its pending list
 * when the shared cursor i is 0, sends item i and advances i. On a successful response it marks
 * the record synced in the database and calls itself again for the next item. When i passes the
 * end of the list, the stage resets i to 0 and names the next stage; a failed call, a false status
 * or an exception names ERROR instead, which stops the chain.
 */
package com.brilalio.birds.network.synch;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.network.ApiDataList;
import com.brilalio.birds.network.RestApiManager;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.FileUtil;
import com.brilalio.birds.views.mission.MissionActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SynchData {
    /**
     * Values of the synch status kept on local records; RegData.defrag writes notSynced to mark
     * records for upload again.
     */
    public static final class Statut{
        public static final int syncedMarkedAsDeleted = -2;
        public static final int syncedToDelet = -1;
        public static final int notSynced = 0;
        public static final int synced  = 1;
        public static final int syncedAndEdited  = 2;
        public static final int syncedAndValidatedByAdmin  = 4;
    }

    /**
     * Static, so it holds the observer id read by the most recently constructed instance; only
     * synchImages reads it, while the other stages read the current observer from the preferences
     * each time they load a list.
     */
    private static int ID_OBS=0;
    private AppDatabase DB;
    private AppPreferencesHelper pref;

    private RestApiManager restApi;
    /**
     * The activity serves as the Android context for the database, preferences, toasts and
     * dialogs, and it receives loadRecycler when the run ends.
     */
    public MissionActivity ctx;

    /**
     * Pending lists, one per stage; each is filled by its stage when the cursor is 0 and then read
     * by index until exhausted.
     */
    List<Sites>             siteUnsised;
    List<MissionTo>         missionUnsised;
    List<Releves>           relevUnsised;
    List<ObservationTo>     espUnsised;
    List<Observateurs>      observateurUnsised;
    List<Images>      imagesUnsised;

    /**
     * Item currently in flight for each stage; the response callback reads its local id from here,
     * which works because the next item is only sent after the callback has run.
     */
    Observateurs obs;
    Sites s;
    MissionTo m;
    Releves r;
    Images image;
    ObservationTo o;

    private ProgressDialog mProgressDialog;

    /**
     * Shared cursor for whichever stage is running; every stage expects it to be 0 on entry and
     * sets it back to 0 before naming the next stage.
     */
    int i=0;

    /**
     * Constructing the object starts a sync at once; DEFRAG runs the RegData pass on the calling
     * thread before the first network call is queued.
     */
    public SynchData(MissionActivity ctx){
        this.ctx                = ctx;
        DB                      = AppDatabase.getDatabase(this.ctx);
        restApi                 = new RestApiManager();
        pref                    = new  AppPreferencesHelper(ctx, "ORNITHO");
        ID_OBS                  =pref.getCurrentObs().getIdObs();
        startSync("DEFRAG","");
    }

    // Runs the sync steps in order: sites, observers, missions, releves, observations, then images
    private synchronized void startSync(String operation, String message){
        // Each case either does its work directly or calls a stage method whose callbacks later
        // come back here with the next operation name; an unknown name matches no case and does
        // nothing.
        switch (operation){
            case "DEFRAG":
                // Runs before any stage list is loaded, so the notSynced marks it writes are
                // already in place when the stages query.
                new RegData(ctx).defrag(pref.getCurrentObs().getIdObs());
                startSync("START","");
                break;
            case "START":
                CommonUtils.showLoadingDialog(ctx);
                startSync("SITE","");
                break;
            // Companions made on this device go up after the sites; synchObservateur then goes on
            // to MISSION.
            case "OBSERVATEUR":
                synchObservateur();
                break;
            case "SITE":
                synchSite();
                break;
            case "MISSION":
                synchMission();
                break;
            case "RELEVE":
                synchReleve();
                break;
            case "OBSERVATION":
                synchObservation();
                break;
            case "IMAGES":
                synchImages();
                break;
            case "END":
                // Refreshes the activity's list so the new sync states show, then closes the
                // loading dialog that START opened.
                ctx.loadRecycler();
                CommonUtils.hideLoading();
                break;
            case "ERROR":
                // No stage is called after this, so the run ends here and the remaining records
                // stay unsynced until the next sync.
                Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                CommonUtils.hideLoading();
                CommonUtils.showDialog(ctx,message,null);

                break;

        }
    }

    public void synchSite() {
        Log.i("SYNCHRO","0 synchSite ");

        // Loads the list only on entry to the stage. With two sites: i=0 loads the list and sends
        // site 0, i=1 sends site 1, i=2 resets i to 0 and starts OBSERVATEUR. An empty list moves
        // on at once.
        if(i==0)siteUnsised = DB.siteDao().getUnsunsed();
        if(i>=siteUnsised.size()) {
            i=0;
            Log.i("SYNCHRO","synchSite START OBSERVATEUR");
            startSync("OBSERVATEUR", "");
            Log.i("SYNCHRO","synchSite START OBSERVATEUR");
            return;
        }
        // Kept in a field so that onResponse marks this site and not a later one.
        s = siteUnsised.get(i);
        i++ ;
        // Each request carries the stored access token; enqueue returns at once and the result
        // arrives in one of the callbacks.
        Call<ApiDataList<Sites>> call = restApi.getService().syncSite(pref.getAccessToken(), s);
        call.enqueue(new Callback<ApiDataList<Sites>>()
        {
            @Override
            public void onResponse(Call<ApiDataList<Sites>> call, Response<ApiDataList<Sites>> response)
            {
                Log.i("SYNCHRO","1 synchSite onResponse");
                try
                {
                    ApiDataList<Sites> data = response.body();
                    Log.i("SYNCHRO","2 synchSite onResponse data");
                    // A null body makes this line throw, and the catch below routes that to ERROR
                    // with the exception message.
                    if(!data.isStatus())
                    {
                        Log.i("SYNCHRO","4 synchSite onResponse isStatus False");
                        // The server message shows in this long toast and again through ERROR's
                        // toast and dialog.
                        Toast.makeText(ctx, data.getMessage(), Toast.LENGTH_LONG).show();
                        startSync("ERROR", data.getMessage());
                    } else {
                        Log.i("SYNCHRO","3 synchSite onResponse isStatus True");
                        // The site is identified to the DAO by its code only; nothing from the
                        // response body is passed.
                        DB.siteDao().updateSynch(s.getCodSite());
                        // Calling itself from the callback is what advances the stage; the next
                        // request is sent only after this one succeeded.
                        synchSite();
                    }
                } catch (Exception e) {
                    Log.i("SYNCHRO","5 synchSite onResponse Exception");
                    Log.i("SYNCHRO",String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    startSync("ERROR", e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<ApiDataList<Sites>> call, Throwable t) {
                t.printStackTrace();
                Log.i("SYNCHRO",String.valueOf(t.getMessage()));
                startSync("ERROR", t.getMessage());
            }
        });
    }

    public void synchObservateur() {
        if(i==0)observateurUnsised = DB.observateurDao().getUnsunsed();
        // An empty or finished list resets the cursor and moves on to MISSION.
        if(i>=observateurUnsised.size()){i=0;startSync("MISSION",""); return;}
        obs = observateurUnsised.get(i);
        i++;
        Call<ApiDataList<Observateurs>> call = restApi.getService().syncObsevateur(pref.getAccessToken(), obs);
        call.enqueue(new Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                try {
                    ApiDataList<Observateurs> data = response.body();
                    if(!data.isStatus()) {
                        Toast.makeText(ctx,data.getMessage(),Toast.LENGTH_LONG).show();
                        startSync("ERROR", data.getMessage());
                    }
                    else {
                        // Passes the id returned by the server together with the local observer id
                        // to the DAO.
                        DB.observateurDao().updateSynch(obs.getIdObs(),data.getId());
                        synchObservateur();
                    }
                } catch (Exception e) {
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

    public void synchMission() {
        // Only missions of the current observer are loaded, as MissionTo wrappers, so each request
        // sends the wrapper rather than a bare mission.
        if(i==0)missionUnsised = DB.missionDao().getUnsunsedMissionTo(pref.getCurrentObs().getIdObs());
        if(i>=missionUnsised.size()) {
            i=0;
            startSync("RELEVE","");
            return;
        }
        m = missionUnsised.get(i);
        i++;
        Call<ApiDataList<Missions>> call = restApi.getService().syncMission(pref.getAccessToken(), m);
        call.enqueue(new Callback<ApiDataList<Missions>>() {
                         @Override
                         public void onResponse(Call<ApiDataList<Missions>> call, Response<ApiDataList<Missions>> response) {
                             try {
                                 ApiDataList<Missions> data = response.body();
                                 if(! data.isStatus()){
                                     Toast.makeText(ctx, data.getMessage(), Toast.LENGTH_LONG).show();
                                     startSync("ERROR",data.getMessage());
                                 } else {
                                     // The server's serial and synch value are written against the
                                     // local mission id.
                                     DB.missionDao().updateSynch(data.getSerial(), m.mission.getIdMission(), data.getSynch());
                                     // Passes the new mission serial to the releves DAO before
                                     // RELEVE loads its list, which is why this stage runs before
                                     // RELEVE.
                                     DB.relevesDao().updateSynchMission(data.getSerial(), m.mission.getIdMission());
                                     synchMission();
                                 }
                             } catch (Exception e) {
                                 e.printStackTrace();
                                 startSync("ERROR", e.getMessage());
                             }
                         }

                         @Override
                         public void onFailure(Call<ApiDataList<Missions>> call, Throwable t) {
                             startSync("ERROR", t.getMessage());
                         }
                     }
        );
    }

    public void synchReleve() {
        // Loaded after the mission stage has finished, so it reflects what that stage just wrote
        // for the releves.
        if(i==0) relevUnsised = DB.relevesDao().getUnsunsed(pref.getCurrentObs().getIdObs());
        if(i>=relevUnsised.size()) {
            i=0;
            startSync("OBSERVATION","");
            return;
        }
        r = relevUnsised.get(i);
        i++;
        Call<ApiDataList<Releves>> call = restApi.getService().syncReleve(pref.getAccessToken(), r);
        call.enqueue(new Callback<ApiDataList<Releves>>() {
            @Override
            public void onResponse(Call<ApiDataList<Releves>> call, Response<ApiDataList<Releves>> response) {
                try {
                    ApiDataList<Releves> data = response.body();
                    // A status false response stops the chain with the server message.
                    if(data.isStatus()){
                        // The server serial and synch value go to the local releve, and that
                        // serial is then passed to the observations DAO for this releve, ahead of
                        // the OBSERVATION stage.
                        DB.relevesDao().updateSynch(data.getSerial(), r.getIdRel(), data.getSynch());
                        DB.observationsDao().updateSynchReleve(data.getSerial(),r.getIdRel());
                        synchReleve();
                    } else {
                        startSync("ERROR", data.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startSync("ERROR", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Releves>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    public void synchObservation() {
        // Observations come back as ObservationTo wrappers for the current observer, the type that
        // carries the age/sex, reproduction and position lists in each request.
        if(i==0) espUnsised = DB.observationsDao().getUnsunsedMissionTo(pref.getCurrentObs().getIdObs());
        // When the list is exhausted the chain goes on to the images.
        if(i>=espUnsised.size()) {
            i=0;
            startSync("IMAGES","");
            return;
        }
        o = espUnsised.get(i);
        i++;
        Call<ApiDataList<Observations>> call = restApi.getService().syncObserervation(pref.getAccessToken(), o);
        call.enqueue(new Callback<ApiDataList<Observations>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observations>> call, Response<ApiDataList<Observations>> response) {
                try {
                    ApiDataList<Observations> data = response.body();
                    // As with releves, a status false response stops the chain with the server message.
                    if(data.isStatus()){
                        // Only the observation row is updated here; its child lists are not
                        // touched.
                        DB.observationsDao().updateSynch(data.getSerial(), o.especesobs.getIdObserv(), data.getSynch());
                        synchObservation();
                    } else {
                        startSync("ERROR", data.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startSync("ERROR", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Observations>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * The observation step starts IMAGES; the last image ends the sync.
     */
    private void synchImages() {
        // Uses the observer id captured in the constructor, unlike the earlier stages, which
        // re-read the preferences.
        if(i==0) imagesUnsised = DB.imagesDao().getUnsunsed(ID_OBS);
        if(i>=imagesUnsised.size()) {
            i=0;
            startSync("END","");
            return;
        }
        image = imagesUnsised.get(i);
        i++;
        File file = new File(FileUtil.getFilePath(image.getTitle()));
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        Call<ApiDataList<Images>> call = restApi.getService().upload(pref.getAccessToken(),image,body);
        call.enqueue(new Callback<ApiDataList<Images>>() {
            @Override
            public void onResponse(Call<ApiDataList<Images>> call, Response<ApiDataList<Images>> response) {
                Log.v("Upload", "success");
                try {
                    ApiDataList<Images> data = response.body();
                    if(!data.isStatus()) {
                        startSync("ERROR", data.getMessage());
                    } else {
                        // The image's entity id is widened to long and passed with
                        // image.getEntite() and the server's serial and synch value.
                        DB.imagesDao().updateSynch(data.getSerial(), (long) image.getIdEntite(), data.getSynch(), image.getEntite());
                        synchImages();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startSync("ERROR", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Images>> call, Throwable t) {
                Log.e("Upload error:", String.valueOf(t.getMessage()));
                startSync("ERROR", t.getMessage());
            }
        });
    }
}
