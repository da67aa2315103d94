package com.brilalio.birds.network;

import com.brilalio.birds.data.model.Images;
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
import com.brilalio.birds.network.synch.MissionTo;
import com.brilalio.birds.network.synch.ObservationTo;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit interface; the relative paths resolve against the client's base URL. The {TK} segment
 * carries the user's apiKey, while getKmz carries it in a {token} segment in fourth position
 * instead. The export and report calls return a link wrapped in ApiDataList, which downloadFromUrl
 * then fetches.
 */
public interface Service {

    /**
     * Authenticate the user with email and Password.
     *
     * @param email    user email address (unique local id)
     * @param password user password
     * @return the {@link Observateurs} that represent the user
     */
    @FormUrlEncoded
    @POST("api/aut/login")
    Call<ApiDataList<Observateurs>> login(
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Sign up a new observateur.
     *
     * @param observateur new User representation
     * @return response data containing an {@link Observateurs} representation in it data
     */
    @POST("api/aut/signup")
    Call<ApiDataList<Observateurs>> signup(
            @Body Observateurs observateur
    );

    /**
     * Update user online account with user provide
     *
     * @param observateur new user {@link Observateurs} object
     * @return response data containing an {@link Observateurs} representation in it data
     */
    @POST("api/aut/updateprofile/{TK}")
    Call<ApiDataList<Observateurs>> updateProfile(
            @Path("TK") String apiKey, @Body Observateurs observateur
    );

    /**
     * Reset user account on server with this email.
     *
     * @param email user account email to reset
     * @return response data containing an {@link Observateurs} representation in it data
     */
    @FormUrlEncoded
    @POST("api/aut/forgot")
    Call<ApiDataList<Observateurs>> resetPassword(
            @Field("email") String email
    );

    /**
     * Read {@link Observateurs} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing User {@link Observateurs} representation
     */
    @GET("api/lists/observateurs/{TK}")
    Call<ApiDataList<Observateurs>> getListObservateurs(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Sites} attache to current user.
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Sites}
     */
    @GET("api/lists/sites/{TK}")
    Call<ApiDataList<Sites>> getListSite(@Path("TK") String apiKey);

    /**
     * Read {@link Typesite} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing t{@link Typesite} representation
     */
    @GET("api/lists/typesite/{TK}")
    Call<ApiDataList<Typesite>> getListTypeSite(@Path("TK") String apiKey);

    /**
     * Read all {@link Qualiterelve} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Qualiterelve}
     */
    @GET("api/lists/qualiterelve/{TK}")
    Call<ApiDataList<Qualiterelve>> getListQualiterelve(
            @Path("TK") String apiKey
    );


    /**
     * Read all {@link Directionvent} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Directionvent}
     */
    @GET("api/lists/directionvent/{TK}")
    Call<ApiDataList<Directionvent>> getListDirectionVent(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Vitessevent} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Vitessevent}
     */
    @GET("api/lists/vitessevent/{TK}")
    Call<ApiDataList<Vitessevent>> getListVentVitesse(
            @Path("TK") String apiKey
    );


    /**
     * Read all {@link Habitats} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Habitats}
     */
    @GET("api/lists/habitats2/{TK}")
    Call<ApiDataList<Habitats>> getListHabitats(
            @Path("TK") String apiKey
    );


    /**
     * Read all {@link Position} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Position}
     */
    @GET("api/lists/position/{TK}")
    Call<ApiDataList<Position>> getListPositions(
            @Path("TK") String apiKey
    );


    /**
     * Read all {@link Distance} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Distance}
     */
    @GET("api/lists/distances/{TK}")
    Call<ApiDataList<Distance>> getListDistances(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Comportement} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Comportement}
     */
    @GET("api/lists/comportement/{TK}")
    Call<ApiDataList<Comportement>> getListComportement(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Agesexe} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Agesexe}
     */
    @GET("api/lists/agesexe/{TK}")
    Call<ApiDataList<Agesexe>> getListAgeSexe(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Reprodidx} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Reprodidx}
     */
    @GET("api/lists/reprodidx/{TK}")
    Call<ApiDataList<Reprodidx>> getListReprodix(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Regions} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Regions}
     */
    @GET("api/lists/regions/{TK}")
    Call<ApiDataList<Regions>> getListRegions(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Oiseaux} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Oiseaux}
     */
    @GET("api/lists/oiseaux/{TK}")
    Call<ApiDataList<Oiseaux>> getListOiseaux(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Directionvol} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Directionvol}
     */
    @GET("api/lists/directionvol/{TK}")
    Call<ApiDataList<Directionvol>> getListDirectionVol(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Agesexeobs} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Agesexeobs}
     */
    @GET("api/assoc/mission_observations_agesexeobs/{TK}")
    Call<ApiDataList<Agesexeobs>> getUserMissionObservationsAgeSexeObs(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Reprodidxobs} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Reprodidxobs}
     */
    @GET("api/assoc/mission_observations_reprodidxobs/{TK}")
    Call<ApiDataList<Reprodidxobs>> getUserMissionObservationsReprodidxObs(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Positionobs} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Positionobs}
     */
    @GET("api/assoc/mission_observations_postiotionobs/{TK}")
    Call<ApiDataList<Positionobs>> getUserMissionObservationsPositionsObs(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Accompagnateurs} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Accompagnateurs}
     */
    @GET("api/assoc/mission_accompagnateurs/{TK}")
    Call<ApiDataList<Accompagnateurs>> getUserMssionAccompagnateurs(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Missions} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Missions}
     */
    @GET("api/assoc/missions/{TK}")
    Call<ApiDataList<Missions>> getUserMissions(
            @Path("TK") String apiKey
    );

    /**
     * Read all {@link Releves} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Releves}
     */
    @GET("api/assoc/mission_releves/{TK}")
    Call<ApiDataList<Releves>> getUserMissionReleves(
            @Path("TK") String apiKey
    );


    /**
     * Read all {@link Observations} representation
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @return a response data containing ist of {@link Observations}
     */
    @GET("api/assoc/mission_observations/{TK}")
    Call<ApiDataList<Observations>> getUserMissionObservations(
            @Path("TK") String apiKey
    );


    /**
     * Sync the current {@link Sites} side of local database to the server.
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param mSite  {@link Sites} to be synced
     * @return a response data containing ist of {@link Sites}
     */
    @POST("api/sync/site/{TK}")
    Call<ApiDataList<Sites>> syncSite(@Path("TK") String apiKey, @Body Sites mSite);


    /**
     * Sync the current {@link Releves} side of local database to the server.
     *
     * @param apiKey  Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param mReleve {@link Releves} to be synced
     * @return a response data containing ist of {@link Releves}
     */
    @POST("api/sync/releve/{TK}")
    Call<ApiDataList<Releves>> syncReleve(@Path("TK") String apiKey, @Body Releves mReleve);

    /**
     * Sync an {@link Observateurs} on server.
     *
     * @param apiKey       Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param mObservateur new append user
     * @return a response data containing ist of {@link Observateurs}
     */
    @POST("api/sync/observateur/{TK}")
    Call<ApiDataList<Observateurs>> syncObsevateur(@Path("TK") String apiKey, @Body Observateurs mObservateur);

    /**
     * Sync the current {@link Missions} side of local database to the server.
     *
     * @param apiKey   Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param mMission new append {@link Missions}
     * @return a response data containing ist of {@link Missions}
     */
    @POST("api/sync/mission/{TK}")
    Call<ApiDataList<Missions>> syncMission(@Path("TK") String apiKey, @Body MissionTo mMission);

    /**
     * Sync an {@link Observations} on server.
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param mObs   new append {@link Observations}
     * @return a response data containing ist of {@link Observations}
     */
    @POST("api/sync/observation/{TK}")
    Call<ApiDataList<Observations>> syncObserervation(@Path("TK") String apiKey, @Body ObservationTo mObs);

    /**
     * Upload the file (image) user by the user
     *
     * @param apiKey Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param images data broker representation of the uploaded file
     * @param part  the file to uplad
     * @return data mapping the file state after upload
     */
    @Multipart
    @POST("api/sync/upload/{TK}")
    Call<ApiDataList<Images>> upload(@Path("TK") String apiKey, @Part("images") Images images,
                                     @Part MultipartBody.Part part);

    /**
     * Export data as XLS or PDF for different level
     *
     * @param apiKey    Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param option    the export option
     * @param idObs     Observer id. the worker
     * @param codeSite  the site code if a site if target. it must start with @
     * @param idMission mission id
     * @return the export file link to be downloaded
     */
    @GET("api/excel/get/{TK}/{option}/{idObs}/{codeSite}/{idMission}")
    Call<ApiDataList<Object>> getMission(@Path("TK") String apiKey, @Path("option") String option,
                                         @Path("idObs") String idObs, @Path("codeSite") String codeSite,
                                         @Path("idMission") String idMission);

    /**
     * Export KMZ data
     *
     * @param option   the option to have the kmz of specific data
     * @param codeSite the site code if a site if target. it must start with @
     * @param idSnat   species id
     * @param apiKey   Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param idObs    Observer id. the worker
     * @return the export file link to be downloaded
     */
    @GET("report/kmz/get/{option}/{codeSite}/{idSnat}/{token}/{idObs}")
    Call<ApiDataList<Object>> getKmz(@Path("option") String option, @Path("codeSite") String codeSite,
                                     @Path("idSnat") String idSnat,
                                     @Path("token") String apiKey,
                                     @Path("idObs") String idObs);

    /**
     * Export KMZ data of a user
     *
     * @param apiKey   Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param codeSite the site code if a site if target. it must start with @
     * @return the export file link to be downloaded
     */

    @GET("report/kmz/touslessites/{TK}/{codeSite}")
    Call<ApiDataList<Object>> getKmzUserSites(@Path("TK") String apiKey,
                                              @Path("codeSite") String codeSite);

    /**
     * Export report of all missions
     *
     * @param apiKey   Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param idObs    observer id
     * @return the export file link to be downloaded
     */
    @GET("report/all/get/{TK}/{idObs}")
    Call<ApiDataList<Object>> getAllMission(@Path("TK") String apiKey,
                                            @Path("idObs") String idObs);


    /**
     * Export report of a mission
     *
     * @param apiKey    Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param idObs     observer id
     * @param idMission mission id
     * @return the export file link to be downloaded
     */
    @GET("report/msn/get/{TK}/{idObs}/{idMission}")
    Call<ApiDataList<Object>> getByMission(@Path("TK") String apiKey,
                                           @Path("idObs") String idObs,
                                           @Path("idMission") String idMission);

    /**
     * Export report of an observer
     *
     * @param apiKey    Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param idObs     observer id
     * @return the export file link to be downloaded
     */
    @GET("report/obs/get/{TK}/{idObs}")
    Call<ApiDataList<Object>> getByObservateur(@Path("TK") String apiKey,
                                               @Path("idObs") String idObs);

    /**
     * Export report of a site
     *
     * @param apiKey    Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param idObs     observer id
     * @param codeSite  target site code
     * @return the export file link to be downloaded
     */
    @GET("report/site/get/{TK}/{idObs}/{codeSite}")
    Call<ApiDataList<Object>> getBySite(@Path("TK") String apiKey,
                                        @Path("idObs") String idObs,
                                        @Path("codeSite") String codeSite);

    /**
     * Export report of a site type
     *
     * @param apiKey    Token to ensure data integrity. This token is the apiKey of user retrieved from {@link #login(String, String)}
     * @param idObs     observer id
     * @param codeType  target site type code
     * @return the export file link to be downloaded
     */
    @GET("report/TypeSite/get/{TK}/{idObs}/{codeType}")
    Call<ApiDataList<Object>> getByTypeSite(@Path("TK") String apiKey,
                                            @Path("idObs") String idObs,
                                            @Path("codeType") String codeType);


    @Streaming
    @GET()
    Call<ResponseBody> downloadFromUrl(@Url String fileUrl);
}
