/*
 * Downloads the shared lookup lists and then the user's own missions and their related rows from
 * the REST service into the local database, one list at a time, and finally opens the mission
 * screen. Building a LoadData starts the work at once, because the constructor calls startSync
 * with "START". Each download method enqueues one Retrofit call. Its success callback stores the
 * rows through one DAO and passes the next step name back to startSync, so a list is requested
 * only after the previous one has been stored. Any failure or exception goes to the "ERROR" step,
 * which ends the chain, while "END" marks the preferences as synced and leaves the login screen.
 */
package com.brilalio.birds.network.synch;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.brilalio.birds.LoginActivity;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Distance;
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
import com.brilalio.birds.views.mission.MissionActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No field stores the current step. The position in the chain is carried by whichever Retrofit
 * callback is pending, and that callback hands the next step name to startSync. The download
 * methods are public and can be called on their own; each one still continues the chain from its
 * own step through to END.
 */
public class LoadData {



    /**
     * Each step asks this manager for the service again through getService() before building its
     * call.
     */
    private RestApiManager restApi;

    /**
     * Receives every downloaded list through its per-table DAOs. It is obtained with the same
     * context that was passed to the constructor.
     */
    private AppDatabase DB;

    /**
     * Preferences opened under the name "ORNITHO". Every request reads its access token from here,
     * and the END step writes the synced flag here.
     */
    private AppPreferencesHelper pref;


    /**
     * Used for the toast, the dialog and the activity launch. The END step casts it to
     * LoginActivity, so the chain can only finish normally when it is that activity.
     */
    public Context ctx;


    /**
     * Construction starts network work as a side effect and returns as soon as the first request
     * is enqueued. The rest of the chain runs in callbacks. Those callbacks are anonymous inner
     * classes, so they keep this instance reachable, and the caller does not need to hold on to
     * it.
     */
    public LoadData(Context context) {
        ctx = context;
        DB = AppDatabase.getDatabase(context);
        restApi = new RestApiManager();
        pref = new AppPreferencesHelper(ctx, "ORNITHO");
        // The fields above must be assigned first, because the START step immediately reads pref
        // and restApi to build the first request.
        startSync("START", "");
    }

    // Each step downloads one table and, on success, triggers the next step of the chain.
    synchronized private void startSync(String next,String message) {
        // Dispatches on the step name. The order of the cases is not the run order; the run order
        // is fixed by the name each callback passes. A name with no matching case does nothing: no
        // request is made, hideLoading is not called, and the chain simply stops.
        switch (next) {
            // The method is synchronized on this instance, so two callbacks cannot run the switch
            // at the same time. START calls startSync again while already holding the lock, which
            // works because Java monitors are reentrant.
            case "START":
                startSync("AGE_SEXE","");
                break;
            case "AGE_SEXE":
                listAgeSexe();
                break;
            case "COMPORTEMENT":
                listComportement();
                break;

            case "DIRECTION_VENT":
                listDirectionVent();
                break;

            case "DIRECTION_VOL":

                listDirectionVol();
                break;

            // The run order differs from this listing. DIRECTION_VOL hands off to VITESSE_VENT,
            // and VITESSE_VENT hands off to HABITATS. Later, QUALITE hands off to REPRODIDX, then
            // REGIONS, TYPE_SITES and SITES.
            case "VITESSE_VENT":
                listVitesseVent();
                break;

            case "HABITATS":
                listHabitats();
                break;

            case "DISTANCES":
                listDistances();
                break;

            case "OBSERVATEURS":
                listObservateurs();
                break;

            case "OISEAUX":
                listOiseaux();
                break;

            case "POSITIONS":
                listPositions();
                break;

            case "QUALITE":
                listQualite();
                break;

            case "REPRODIDX":
                listReprodidx();
                break;

            case "REGIONS":
                listRegions();
                break;

            case "TYPE_SITES":
                listTypeSites();
                break;

            case "SITES":
                listSites();
                break;

            // From here on the steps fetch the user's missions and the rows tied to them rather
            // than shared lists. SITES hands off to this step.
            case "USER_MISSIONS":
                userMissions();
                break;

            case "USER_MISSIONS_ACCOMPAGNATEURS":
                userMissionsAccompagnateurs();
                break;

            case "USER_MISSION_RELEVES":
                userMissionReleves();
                break;
            case "USER_MISSION_OBSERVATIONS":
                userMissionObservations();
                break;
            case "USER_MISSION_OBSERVATIONS_REPORODIDX_OBS":
                userMissionObservationsReprodidxObs();
                break;

            case "USER_MISSION_OBSERVATIONS_POSITIONS_OBS":
                userMissionObservationsPositionObs();
                break;

            case "USER_MISSION_OBSERVATIONS_AGE_SEXE_OBS":
                userMissionObservationsAgeSexeObs();
                break;
            // In a chain begun at START, this case is reached only after all 22 downloads have
            // been stored, so the synced flag is set only when every step succeeded.
            case "END":
                pref.setSynced(true);
                // The flag is saved and MissionActivity is requested before the cast on the finish
                // line below. If ctx were not a LoginActivity, the ClassCastException would be
                // thrown after both of those had already happened.
                ctx.startActivity(new Intent(ctx, MissionActivity.class));
                CommonUtils.hideLoading();
                ((LoginActivity)ctx).finish();

                break;

            // This step is terminal because nothing schedules a further step. Rows stored by
            // earlier steps stay in the database, since nothing here removes them, and the synced
            // flag keeps whatever value it had before.
            case "ERROR":
                // The message can be null, because exception and Throwable messages are not
                // guaranteed; Log refuses a null message, so it is logged as text.
                Log.i("SYNCLOG", String.valueOf(message));
                Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                CommonUtils.hideLoading();
                // The same message is shown twice, as a short toast and again in a dialog; the
                // third argument passed to showDialog is null.
                CommonUtils.showDialog(ctx, message, null);
                break;
        }

    }


    /**
     * First download, reached from START. It shows the pattern every step below repeats: enqueue
     * the call with the current token, store response.body().getData() through one DAO, then name
     * the next step. onFailure covers calls that produced no usable response, and the catch covers
     * anything thrown while reading or storing the rows.
     */
    public void listAgeSexe() {
        Call<ApiDataList<Agesexe>> call = restApi.getService().getListAgeSexe(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Agesexe>>() {
            @Override
            public void onResponse(Call<ApiDataList<Agesexe>> call, Response<ApiDataList<Agesexe>> response) {
                try {
                    // For an unsuccessful HTTP status, Retrofit leaves body() null. This
                    // dereference then throws NullPointerException, and the catch routes the step
                    // to ERROR, often with a null message.
                    List<Agesexe> dataList = response.body().getData();
                    DB.ageSexeDao().insertAll(dataList);
                    // The next step is named only after insertAll returns, so a failed insert
                    // never moves the chain forward.
                    startSync("COMPORTEMENT", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Agesexe>> call, Throwable t) {
                // Retrofit calls onFailure when there is no response to read, for example on a
                // network error or a body that could not be converted. The Throwable's message
                // goes straight to ERROR.
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Runs after listAgeSexe has stored its rows and hands off to DIRECTION_VENT.
     */
    public void listComportement() {
        Call<ApiDataList<Comportement>> call = restApi.getService().getListComportement(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Comportement>>() {
            @Override
            public void onResponse(Call<ApiDataList<Comportement>> call, Response<ApiDataList<Comportement>> response) {
                try {
                    List<Comportement> dataList = response.body().getData();
                    DB.comportmentDao().insertAll(dataList);
                    startSync("DIRECTION_VENT", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Comportement>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Stores its rows through directionVentDao and then hands off to DIRECTION_VOL.
     */
    public void listDirectionVent() {
        Call<ApiDataList<Directionvent>> call = restApi.getService().getListDirectionVent(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Directionvent>>() {
            @Override
            public void onResponse(Call<ApiDataList<Directionvent>> call, Response<ApiDataList<Directionvent>> response) {
                try {
                    List<Directionvent> dataList = response.body().getData();
                    DB.directionVentDao().insertAll(dataList);
                    startSync("DIRECTION_VOL", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Directionvent>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to VITESSE_VENT rather than to the next case in the switch. listVitesseVent is
     * declared near the end of the class but is the fifth step to run.
     */
    public void listDirectionVol() {
        Call<ApiDataList<Directionvol>> call = restApi.getService().getListDirectionVol(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Directionvol>>() {
            @Override
            public void onResponse(Call<ApiDataList<Directionvol>> call, Response<ApiDataList<Directionvol>> response) {
                try {
                    List<Directionvol> dataList = response.body().getData();
                    DB.directionVolDao().insertAll(dataList);
                    startSync("VITESSE_VENT", "");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Directionvol>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }



    /**
     * Reached from VITESSE_VENT and hands off to DISTANCES.
     */
    public void listHabitats() {
        Call<ApiDataList<Habitats>> call = restApi.getService().getListHabitats(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Habitats>>() {
            @Override
            public void onResponse(Call<ApiDataList<Habitats>> call, Response<ApiDataList<Habitats>> response) {
                try {
                    List<Habitats> dataList = response.body().getData();
                    DB.habitatDao().insertAll(dataList);
                    startSync("DISTANCES", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Habitats>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to OBSERVATEURS once the Distance rows are stored through distanceDao.
     */
    public void listDistances() {
        Call<ApiDataList<Distance>> call = restApi.getService().getListDistances(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Distance>>() {
            @Override
            public void onResponse(Call<ApiDataList<Distance>> call, Response<ApiDataList<Distance>> response) {
                try {
                    List<Distance> dataList = response.body().getData();
                    DB.distanceDao().insertAll(dataList);
                    startSync("OBSERVATEURS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Distance>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to OISEAUX once the Observateurs rows are stored through observateurDao.
     */
    public void listObservateurs() {
        Call<ApiDataList<Observateurs>> call = restApi.getService().getListObservateurs(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Observateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observateurs>> call, Response<ApiDataList<Observateurs>> response) {
                try {
                    List<Observateurs> dataList = response.body().getData();
                    DB.observateurDao().insertAll(dataList);
                    startSync("OISEAUX", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Observateurs>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to POSITIONS once the Oiseaux rows are stored through oiseauxDao.
     */
    public void listOiseaux() {
        Call<ApiDataList<Oiseaux>> call = restApi.getService().getListOiseaux(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Oiseaux>>() {
            @Override
            public void onResponse(Call<ApiDataList<Oiseaux>> call, Response<ApiDataList<Oiseaux>> response) {
                try {
                    List<Oiseaux> dataList = response.body().getData();
                    DB.oiseauxDao().insertAll(dataList);
                    startSync("POSITIONS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Oiseaux>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Loads the shared Position list through positionDao. This is separate from the Positionobs
     * rows loaded near the end through positionObsDao. Hands off to QUALITE.
     */
    public void listPositions(){
        Call<ApiDataList<Position>> call = restApi.getService().getListPositions(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Position>>() {
            @Override
            public void onResponse(Call<ApiDataList<Position>> call, Response<ApiDataList<Position>> response) {
                try {
                    List<Position> dataList = response.body().getData();
                    DB.positionDao().insertAll(dataList);
                    startSync("QUALITE", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Position>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Stores the list from getListQualiterelve through qualiterelevDao. It then hands off to
     * REPRODIDX, so listReprodidx runs before listRegions even though it is declared after it.
     */
    public void listQualite(){
        Call<ApiDataList<Qualiterelve>> call = restApi.getService().getListQualiterelve(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Qualiterelve>>() {
            @Override
            public void onResponse(Call<ApiDataList<Qualiterelve>> call, Response<ApiDataList<Qualiterelve>> response) {
                try {
                    List<Qualiterelve> dataList = response.body().getData();
                    DB.qualiterelevDao().insertAll(dataList);
                    startSync("REPRODIDX", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Qualiterelve>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Reached from REPRODIDX and hands off to TYPE_SITES.
     */
    public void listRegions(){
        Call<ApiDataList<Regions>> call = restApi.getService().getListRegions(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Regions>>() {
            @Override
            public void onResponse(Call<ApiDataList<Regions>> call, Response<ApiDataList<Regions>> response) {
                try {
                    List<Regions> dataList = response.body().getData();
                    DB.regionsDao().insertAll(dataList);
                    startSync("TYPE_SITES", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Regions>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Fetched with getListReprodix and stored through reprodidxDao, then hands off to REGIONS.
     */
    public void listReprodidx(){
        Call<ApiDataList<Reprodidx>> call = restApi.getService().getListReprodix(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Reprodidx>>() {
            @Override
            public void onResponse(Call<ApiDataList<Reprodidx>> call, Response<ApiDataList<Reprodidx>> response) {
                try {
                    List<Reprodidx> dataList = response.body().getData();
                    DB.reprodidxDao().insertAll(dataList);
                    startSync("REGIONS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Reprodidx>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Reached from TYPE_SITES, so the Typesite rows are already stored when the Sites rows are
     * inserted. Hands off to USER_MISSIONS, the first step for the user's own data.
     */
    public void listSites(){
        Call<ApiDataList<Sites>> call = restApi.getService().getListSite(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Sites>>() {
            @Override
            public void onResponse(Call<ApiDataList<Sites>> call, Response<ApiDataList<Sites>> response) {
                try {
                    List<Sites> dataList = response.body().getData();
                    DB.siteDao().insertAll(dataList);
                    startSync("USER_MISSIONS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Sites>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to SITES once the Typesite rows are stored.
     */
    public void listTypeSites(){
        Call<ApiDataList<Typesite>> call = restApi.getService().getListTypeSite(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Typesite>>() {
            @Override
            public void onResponse(Call<ApiDataList<Typesite>> call, Response<ApiDataList<Typesite>> response) {
                try {
                    List<Typesite> dataList = response.body().getData();
                    DB.typesiteDao().insertAll(dataList);
                    startSync("SITES", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Typesite>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Fetched with getListVentVitesse and stored through ventvitesseDao. Reached from
     * DIRECTION_VOL, and hands off to HABITATS.
     */
    public void listVitesseVent(){
        Call<ApiDataList<Vitessevent>> call = restApi.getService().getListVentVitesse(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Vitessevent>>() {
            @Override
            public void onResponse(Call<ApiDataList<Vitessevent>> call, Response<ApiDataList<Vitessevent>> response) {
                try {
                    List<Vitessevent> dataList = response.body().getData();
                    DB.ventvitesseDao().insertAll(dataList);
                    startSync("HABITATS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Vitessevent>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * The only step that does not call insertAll. It merges missions one at a time, keyed on their
     * serial.
     */
    public void userMissions(){
        Call<ApiDataList<Missions>> call = restApi.getService().getUserMissions(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Missions>>() {
            @Override
            public void onResponse(Call<ApiDataList<Missions>> call, Response<ApiDataList<Missions>> response) {
                try {
                    List<Missions> dataList = response.body().getData();
                    // Example: two missions arrive, A whose serial is already stored and B whose
                    // serial is new. A goes to update and B goes to insert, so running the sync
                    // again refreshes stored missions instead of relying on an insert rule. Each
                    // mission costs one lookup plus one write.
                    for (Missions m: dataList) {
                        if (DB.missionDao().getBySerial(m.getSerial()) == null)
                            DB.missionDao().insert(m);
                        else
                            DB.missionDao().update(m);
                    }
                    // An empty mission list skips the loop and still moves on. If an exception is
                    // thrown partway through the loop, the missions handled before it stay
                    // written.
                    startSync("USER_MISSIONS_ACCOMPAGNATEURS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Missions>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Runs after the missions are stored and hands off to USER_MISSION_RELEVES.
     */
    public void userMissionsAccompagnateurs(){
        Call<ApiDataList<Accompagnateurs>> call = restApi.getService().getUserMssionAccompagnateurs(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Accompagnateurs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Accompagnateurs>> call, Response<ApiDataList<Accompagnateurs>> response) {
                try {
                    List<Accompagnateurs> dataList = response.body().getData();
                    DB.accompagnateursDao().insertAll(dataList);
                    startSync("USER_MISSION_RELEVES", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Accompagnateurs>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to USER_MISSION_OBSERVATIONS, so observations are stored after the Releves rows.
     */
    public void userMissionReleves(){
        Call<ApiDataList<Releves>> call = restApi.getService().getUserMissionReleves(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Releves>>() {
            @Override
            public void onResponse(Call<ApiDataList<Releves>> call, Response<ApiDataList<Releves>> response) {
                try {
                    List<Releves> dataList = response.body().getData();
                    DB.relevesDao().insertAll(dataList);
                    startSync("USER_MISSION_OBSERVATIONS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Releves>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * The step name passed below must match the case label in startSync character for character. A
     * name with no matching case would end the chain without reaching END or ERROR.
     */
    public void userMissionObservations(){
        Call<ApiDataList<Observations>> call = restApi.getService().getUserMissionObservations(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Observations>>() {
            @Override
            public void onResponse(Call<ApiDataList<Observations>> call, Response<ApiDataList<Observations>> response) {
                try {
                    List<Observations> dataList = response.body().getData();
                    DB.observationsDao().insertAll(dataList);
                    startSync("USER_MISSION_OBSERVATIONS_REPORODIDX_OBS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Observations>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Runs once the observations are stored. Its rows go through reprodidxObsDao, and it then
     * hands off to the Positionobs step.
     */
    public void userMissionObservationsReprodidxObs(){
        Call<ApiDataList<Reprodidxobs>> call = restApi.getService().getUserMissionObservationsReprodidxObs(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Reprodidxobs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Reprodidxobs>> call, Response<ApiDataList<Reprodidxobs>> response) {
                try {
                    List<Reprodidxobs> dataList = response.body().getData();
                    DB.reprodidxObsDao().insertAll(dataList);
                    startSync("USER_MISSION_OBSERVATIONS_POSITIONS_OBS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Reprodidxobs>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Hands off to USER_MISSION_OBSERVATIONS_AGE_SEXE_OBS, the last download step.
     */
    public void userMissionObservationsPositionObs(){
        Call<ApiDataList<Positionobs>> call = restApi.getService().getUserMissionObservationsPositionsObs(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Positionobs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Positionobs>> call, Response<ApiDataList<Positionobs>> response) {
                try {
                    List<Positionobs> dataList = response.body().getData();
                    DB.positionObsDao().insertAll(dataList);

                    startSync("USER_MISSION_OBSERVATIONS_AGE_SEXE_OBS", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Positionobs>> call, Throwable t) {
                startSync("ERROR", t.getMessage());
            }
        });
    }

    /**
     * Last download of the chain, and the only step whose success names END.
     */
    public void userMissionObservationsAgeSexeObs(){
        Call<ApiDataList<Agesexeobs>> call = restApi.getService().getUserMissionObservationsAgeSexeObs(pref.getAccessToken());
        call.enqueue(new Callback<ApiDataList<Agesexeobs>>() {
            @Override
            public void onResponse(Call<ApiDataList<Agesexeobs>> call, Response<ApiDataList<Agesexeobs>> response) {
                try {
                    List<Agesexeobs> dataList = response.body().getData();
                    DB.ageSexeObsDao().insertAll(dataList);

                    // If this final step fails, the 21 tables stored earlier stay in the database,
                    // but the synced flag is not set, because only END sets it.
                    startSync("END", "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    startSync("ERROR", ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiDataList<Agesexeobs>> call, Throwable t) {
                // Like every other onFailure above, this passes the Throwable's message to ERROR,
                // and that message may be null.
                startSync("ERROR", t.getMessage());
            }
        });
    }



}
