/*
 * Carries one mission: its start and end dates, site code, free-text location, observer id and
 * shared flag, plus the list of companions linked to it. It is Serializable, and the list holds
 * Accompagnateurs objects, which are Serializable too, so a mission and its companions can be
 * serialized together. Setters store values as given, and getters return the stored references.
 */
package com.brilalio.birds.data.model;

import com.brilalio.birds.data.model.assoc.Accompagnateurs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Missions implements Serializable {
    private Integer IdMission;
    private String Serial;
    private Date DateDebut;
    private Date DateFin;
    private String CodSite;
    private String LocalTxt;

    private int synch; // pour savoir si l'enregistrement a été synchronisé ou pas
    private String data;
    private String idMissionEditer;

    private Integer IdObs;
    private boolean shared;
    private ArrayList<Accompagnateurs> accompagnateurs;


    public Missions() {
    }

    /**
     * Sets only the id, the site code and the location text; the dates, serial and companions stay
     * null, shared stays false and synch stays 0 until their setters run.
     */
    public Missions(Integer idMission, String codSite, String LocalTxt) {
        IdMission = idMission;
        CodSite = codSite;
        // Here the parameter has exactly the field's name, so this. is required; without it the
        // parameter would be assigned to itself and the field would stay null.
        this.LocalTxt = LocalTxt;
    }


    public Integer getIdMission() {
        return IdMission;
    }

    public void setIdMission(Integer idMission) {
        IdMission = idMission;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public Date getDateDebut() {
        return DateDebut;
    }

    public void setDateDebut(Date dateDebut) {
        DateDebut = dateDebut;
    }

    public Date getDateFin() {
        return DateFin;
    }

    public void setDateFin(Date dateFin) {
        DateFin = dateFin;
    }

    public String getCodSite() {
        return CodSite;
    }

    public void setCodSite(String codSite) {
        CodSite = codSite;
    }

    public String getLocalTxt() {
        return LocalTxt;
    }

    public void setLocalTxt(String localTxt) {
        LocalTxt = localTxt;
    }

    public int getSynch() {
        return synch;
    }

    public void setSynch(int synch) {
        this.synch = synch;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getIdObs() {
        return IdObs;
    }

    public void setIdObs(Integer idObs) {
        IdObs = idObs;
    }

    public String getIdMissionEditer() {
        return idMissionEditer;
    }

    public void setIdMissionEditer(String idMissionEditer) {
        this.idMissionEditer = idMissionEditer;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this mission's
     * companions. It is null until setAccompagnateurs is called.
     */
    public ArrayList<Accompagnateurs> getAccompagnateurs() {
        return accompagnateurs;
    }

    public void setAccompagnateurs(ArrayList<Accompagnateurs> accompagnateurs) {
        this.accompagnateurs = accompagnateurs;
    }
}
