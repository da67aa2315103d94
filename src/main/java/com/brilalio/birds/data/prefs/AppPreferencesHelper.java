/*
 * Persists app session state in one private SharedPreferences file. It holds an access token, a
 * set of "created" boolean flags, an edit action, a dialog name and a list position as plain
 * values. The current observer, mission and Vo object graphs are stored as Gson JSON strings. Each
 * setter opens a fresh editor and applies one key, so getters see the new value at once while the
 * disk write happens in the background. A getter deserializes a new instance on every call, so
 * changes to a returned object stay unsaved until it is passed back to the matching setter.
 */
package com.brilalio.birds.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.google.gson.Gson;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Backing store opened once in the constructor; every accessor reads or writes through it.
     */
    private final SharedPreferences mPrefs;
    /**
     * A single Gson instance is reused for every JSON read and write; it serializes all fields of
     * the object it is given, including nested Vo lists.
     */
    private Gson gson = new Gson();

    /**
     * Saved data is keyed by each constant's string value, not its Java name, so changing a string
     * makes values saved under the old one unreachable.
     */
    private static final String PREF_KEY_CURRENT_OBS = "PREF_KEY_CURRENT_OBS";


    /**
     * Each flag reads as false until it has been written.
     */
    private static final String PREF_KEY_SITE_CREATED = "PREF_KEY_SITE_CREATED";
    private static final String PREF_KEY_MISSION_CREATED = "PREF_KEY_MISSION_CREATED";
    private static final String PREF_KEY_ITEN_CREATED = "PREF_KEY_ITEN_CREATED";
    private static final String PREF_KEY_HABITAT_CREATED = "PREF_KEY_HABITAT_CREATED";
    private static final String PREF_KEY_POSITION_CREATED = "PREF_KEY_POSITION_CREATED";
    private static final String PREF_KEY_COMPORTEMENT_CREATED = "PREF_KEY_COMPORTEMENT_CREATED";
    private static final String PREF_KEY_REPRODIX_CREATED = "PREF_KEY_MREPRODIX_CREATED";
    private static final String PREF_KEY_VENTVITESSE_CREATED = "PREF_KEY_VENTVITESSE_CREATED";
    private static final String PREF_KEY_VENTDIRECTIONCREATED = "PREF_KEY_VENTDIRECTIONCREATED";
    private static final String PREF_KEY_TYPESITE_CREATED = "PREF_KEY_TYPESITE_CREATED";
    private static final String PREF_KEY_ESPECES_CREATED = "PREF_KEY_ESPECES_CREATED";
    private static final String PREF_KEY_SYNCED_CREATED = "PREF_KEY_SYNCED_CREATED";


    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_MISSION = "PREF_MISSION";
    private static final String PREF_MISSION_VO = "PREF_MISSION_VO";
    private static final String PREF_RELEVE_VO = "PREF_RELEVE_VO";
    private static final String PREF_OBSERVATION_VO = "PREF_OBSERVATION_VO";
    private static final String PREF_EDIT_ACTION = "PREF_EDIT_ACTION";
    private static final String PREF_POSITION_EDITED = "PREF_POSITION_EDITED";
    private static final String PREF_OPEN_DIALOG = "PREF_OPEN_DIALOG";


    //Constructeur
    public AppPreferencesHelper(Context context, String prefFileName) {
        // MODE_PRIVATE limits the file to this app; the caller picks the file name, so helpers
        // built with the same name see the same values.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Clears the token and most created flags, but leaves the site, comportement and type-site
     * flags, the current observer, position, dialog, edit action and all stored objects as they
     * are.
     */
    public void initPref() {
        // In SharedPreferences, putString with null removes the key, so getAccessToken then
        // returns its null default.
        setAccessToken(null);
        setMissionCreated(false);
        setItenCreated(false);
        setHabitatCreated(false);
        setPositionCreated(false);
        setReprodixCreated(false);
        setVentVitesseCreated(false);
        setVentDirectionCreated(false);
        setEspecesCreated(false);
        setSynced(false);
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public Observateurs getCurrentObs() {
        // A missing key yields a null string, and Gson returns null for null input, so an unset
        // observer reads as null rather than throwing.
        return gson.fromJson(mPrefs.getString(PREF_KEY_CURRENT_OBS, null), Observateurs.class);
    }

    @Override
    public void setCurrentObs(Observateurs obs) {
        // Passing null stores the JSON text "null", which getCurrentObs turns back into null.
        mPrefs.edit().putString(PREF_KEY_CURRENT_OBS, gson.toJson(obs)).apply();
    }

    @Override
    public boolean getSiteCreated() {
        return mPrefs.getBoolean(PREF_KEY_SITE_CREATED, false);
    }

    @Override
    public void setSiteCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_SITE_CREATED, etat).apply();
    }

    @Override
    public boolean getMissionCreated() {
        return mPrefs.getBoolean(PREF_KEY_MISSION_CREATED, false);
    }

    @Override
    public void setMissionCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_MISSION_CREATED, etat).apply();
    }

    @Override
    public boolean getItenCreated() { return mPrefs.getBoolean(PREF_KEY_ITEN_CREATED, false); }

    @Override
    public void setItenCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_ITEN_CREATED, etat).apply();
    }

    @Override
    public boolean getHabitatCreated() { return mPrefs.getBoolean(PREF_KEY_HABITAT_CREATED, false); }

    @Override
    public void setHabitatCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_HABITAT_CREATED, etat).apply();
    }

    @Override
    public boolean getPositionCreated() { return mPrefs.getBoolean(PREF_KEY_POSITION_CREATED, false); }

    @Override
    public void setPositionCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_POSITION_CREATED, etat).apply();
    }

    @Override
    public boolean getComportementCreated() { return mPrefs.getBoolean(PREF_KEY_COMPORTEMENT_CREATED, false); }

    @Override
    public void setComportementCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_COMPORTEMENT_CREATED, etat).apply();
    }

    @Override
    public boolean getReprodixCreated() { return mPrefs.getBoolean(PREF_KEY_REPRODIX_CREATED, false); }

    @Override
    public void setReprodixCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_REPRODIX_CREATED, etat).apply();
    }

    @Override
    public boolean getVentDirectionCreated() { return mPrefs.getBoolean(PREF_KEY_VENTDIRECTIONCREATED, false); }

    @Override
    public void setVentDirectionCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_VENTDIRECTIONCREATED, etat).apply();
    }

    @Override
    public boolean getVentVitesseCreated() { return mPrefs.getBoolean(PREF_KEY_VENTVITESSE_CREATED, false); }

    @Override
    public void setVentVitesseCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_VENTVITESSE_CREATED, etat).apply();
    }
    @Override
    public boolean getTypeSiteCreated() { return mPrefs.getBoolean(PREF_KEY_TYPESITE_CREATED, false); }

    @Override
    public void setTypeSiteCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_TYPESITE_CREATED, etat).apply();
    }

    @Override
    public boolean getEspecesCreated() { return mPrefs.getBoolean(PREF_KEY_ESPECES_CREATED, false); }

    @Override
    public void setEspecesCreated(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_ESPECES_CREATED, etat).apply();
    }

    @Override
    public boolean getSynced() { return mPrefs.getBoolean(PREF_KEY_SYNCED_CREATED, false); }

    @Override
    public void setSynced(boolean etat) {
        mPrefs.edit().putBoolean(PREF_KEY_SYNCED_CREATED, etat).apply();
    }


    @Override
    public void setMission(Missions mission){
        // A null mission is stored as the text "null"; getMission then finds a non-null string and
        // Gson parses it back to null, which is what happens after initglobale.
        mPrefs.edit().putString(PREF_MISSION, gson.toJson(mission)).apply();
    }
    @Override
    public Missions getMission(){
        // The null check covers the never-written case; the string is read twice, once to test it
        // and once to parse it.
        return mPrefs.getString(PREF_MISSION,null)!=null?gson.fromJson(mPrefs.getString(PREF_MISSION,null),Missions.class):null;
    }
    @Override
    public void setMissionVo(MissionVo missionVo){
        // The whole mission graph is written as one JSON string, including its sites, releve Vos
        // with their observations, and accompagnateur Vos.
        mPrefs.edit().putString(PREF_MISSION_VO, gson.toJson(missionVo)).apply();
    }
    @Override
    public MissionVo getMissionVo(){
        return mPrefs.getString(PREF_MISSION_VO,null)!=null?gson.fromJson(mPrefs.getString(PREF_MISSION_VO,null), MissionVo.class):null;
    }

    @Override
    public void setRelevesVo(ReleveVo relevesVo){
        mPrefs.edit().putString(PREF_RELEVE_VO, gson.toJson(relevesVo)).apply();
    }

    @Override
    public ReleveVo getRelevesVo(){
        return mPrefs.getString(PREF_RELEVE_VO,null)!=null?gson.fromJson(mPrefs.getString(PREF_RELEVE_VO,null), ReleveVo.class):null;
    }
    @Override
    public void setObservationVo(ObservationVo especesobs){
        // ObservationVo nests position, age-sex and reproduction Vos, so the whole observation
        // graph ends up in this single value.
        mPrefs.edit().putString(PREF_OBSERVATION_VO, gson.toJson(especesobs)).apply();
    }

    @Override
    public ObservationVo getObservationVo(){
        return mPrefs.getString(PREF_OBSERVATION_VO,null)!=null?gson.fromJson(mPrefs.getString(PREF_OBSERVATION_VO,null), ObservationVo.class):null;
    }

    @Override
    public void setEditAction(String action){
        // A null action removes the key; initglobale stores an empty string instead, so callers
        // read "" rather than null after that reset.
        mPrefs.edit().putString(PREF_EDIT_ACTION, action).apply();
    }

    @Override
    public  String getEditAction(){
        return mPrefs.getString(PREF_EDIT_ACTION,null);
    }
    public void setDialog(String name){
        // A null name removes the key, after which getDialog returns null.
        mPrefs.edit().putString(PREF_OPEN_DIALOG, name).apply();
    }

    public  String getDialog(){
        return mPrefs.getString(PREF_OPEN_DIALOG,null);
    }

    @Override
    public int getPosition(){
        // Returns 0 when nothing has been stored, so a missing position cannot be told apart from
        // a stored position of 0.
        return mPrefs.getInt(PREF_POSITION_EDITED,0);
    }
    public void setPosition(int position){
        mPrefs.edit().putInt(PREF_POSITION_EDITED, position).apply();
    }

    /**
     * Resets only the current mission and the edit action; the Vo objects, flags, token and
     * position keep their values.
     */
    public void initglobale(){

        setMission(null);
        setEditAction("");

    }

    //fonction pour valider la transaction
    public void commitEdit(){
        // apply() queues an asynchronous write while commit() writes synchronously and returns a
        // success flag that is not used here; each edit() call builds its own editor.
        mPrefs.edit().apply();
        mPrefs.edit().commit();
    }

}
