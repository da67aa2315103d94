/*
 * Declares the session-state contract that AppPreferencesHelper fulfils with SharedPreferences. It
 * pairs getters and setters for a token, created flags, the current observer, mission and Vo
 * objects, an edit action, a dialog name and a list position, plus initPref to reset them. Callers
 * depend on this type, so a new stored value needs both a method here and its key and body in the
 * implementation.
 */
package com.brilalio.birds.data.prefs;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;

/**
 * Gere les preferences
 */
public interface PreferencesHelper {
    /**
     * Resets the token and the created flags to their starting values; the implementation leaves
     * some of the flags untouched.
     */
    void initPref();

    String getAccessToken();

    void setAccessToken(String accessToken);

    Observateurs getCurrentObs();

    void setCurrentObs(Observateurs obs);

    boolean getSiteCreated();

    void setSiteCreated(boolean etat);

    boolean getMissionCreated();

    void setMissionCreated(boolean etat);

    boolean getItenCreated();

    void setItenCreated(boolean etat);

    boolean getHabitatCreated();

    void setHabitatCreated(boolean etat);

    boolean getPositionCreated();

    void setPositionCreated(boolean etat);

    boolean getComportementCreated();

    void setComportementCreated(boolean etat);

    boolean getReprodixCreated();

    void setReprodixCreated(boolean etat);

    boolean getTypeSiteCreated();

    void setTypeSiteCreated(boolean etat);

    boolean getVentDirectionCreated();

    void setVentDirectionCreated(boolean etat);

    boolean getVentVitesseCreated();

    void setVentVitesseCreated(boolean etat);

    boolean getEspecesCreated();

    void setEspecesCreated(boolean etat);

    boolean getSynced();

    void setSynced(boolean etat);

    void setMission(Missions mission);

    Missions getMission();

    void setMissionVo(MissionVo missionVo);

    MissionVo getMissionVo();

    void setRelevesVo(ReleveVo relevesVo);

    ReleveVo getRelevesVo();

    void setObservationVo(ObservationVo especesobs);

    ObservationVo getObservationVo();

    void setEditAction(String action);

    String getEditAction();

    void setDialog(String name);

    String getDialog();

    void setPosition(int position);

    int getPosition();

}
