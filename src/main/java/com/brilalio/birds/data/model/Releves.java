/*
 * Describes one relevé: a survey point within a mission, with its position, date, start and end
 * times and weather conditions. Besides its getters and setters, it defines identity by the relevé
 * code. equals compares CodRel values, and compareCodeReleve checks whether this relevé is the one
 * named in codRelEditer. toString joins the code, date and times into one line.
 */
package com.brilalio.birds.data.model;

import java.util.Date;

public class Releves {
    private Integer IdRel;
    private String Serial;
    private String CodRel;
    /**
     * Links the relevé to its mission by the mission id. Missions keeps no list of relevés, so the
     * link only goes in this direction.
     */
    private Integer IdMission;
    private Integer Point;
    private Double Latitude;
    private Double Longitude;
    private Double Altitude;
    private Integer Precision;
    private String Localite;
    /**
     * DateR is a java.util.Date, while the start and end times HeureD and HeureF are Strings, so
     * the time of day is kept apart from the date.
     */
    private Date DateR;
    private String HeureD;
    private String HeureF;
    private Integer Nuages;
    private String CodDirVent;
    private Integer CodVit;
    private String CodHab;
    private Integer Visibilite;
    private String Note;
    private Double Temperature;
    private Double Humidite;

    private int synch; // pour savoir si l'enregistrement a été synchronisé ou pas
    private String data;
    private String codRelEditer; // contient le code du relevé à éditer

    public Releves() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getIdRel() {
        return IdRel;
    }

    public void setIdRel(Integer idRel) {
        IdRel = idRel;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getCodRel() {
        return CodRel;
    }

    public void setCodRel(String codRel) {
        CodRel = codRel;
    }

    public Integer getIdMission() {
        return IdMission;
    }

    public void setIdMission(Integer idMission) {
        IdMission = idMission;
    }

    public Integer getPoint() {
        return Point;
    }

    public void setPoint(Integer point) {
        Point = point;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public Double getAltitude() {
        return Altitude;
    }

    public void setAltitude(Double altitude) {
        Altitude = altitude;
    }

    public Integer getPrecision() {
        return Precision;
    }

    public void setPrecision(Integer precision) {
        Precision = precision;
    }

    public String getLocalite() {
        return Localite;
    }

    public void setLocalite(String localite) {
        Localite = localite;
    }

    public Date getDateR() {
        return DateR;
    }

    public void setDateR(Date dateR) {
        DateR = dateR;
    }

    public String getHeureD() {
        return HeureD;
    }

    public void setHeureD(String heureD) {
        HeureD = heureD;
    }

    public String getHeureF() {
        return HeureF;
    }

    public void setHeureF(String heureF) {
        HeureF = heureF;
    }

    public Integer getNuages() {
        return Nuages;
    }

    public void setNuages(Integer nuages) {
        Nuages = nuages;
    }

    public String getCodDirVent() {
        return CodDirVent;
    }

    public void setCodDirVent(String codDirVent) {
        CodDirVent = codDirVent;
    }

    public Integer getCodVit() {
        return CodVit;
    }

    public void setCodVit(Integer codVit) {
        CodVit = codVit;
    }

    public String getCodHab() {
        return CodHab;
    }

    public void setCodHab(String codHab) {
        CodHab = codHab;
    }

    public Integer getVisibilite() {
        return Visibilite;
    }

    public void setVisibilite(Integer visibilite) {
        Visibilite = visibilite;
    }

    public int getSynch() {
        return synch;
    }

    public void setSynch(int synch) {
        this.synch = synch;
    }

    public String getCodRelEditer() {
        return codRelEditer;
    }

    public void setCodRelEditer(String codRelEditer) {
        this.codRelEditer = codRelEditer;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public Double getTemperature() {
        return Temperature;
    }

    public void setTemperature(Double temperature) {
        Temperature = temperature;
    }

    public Double getHumidite() {
        return Humidite;
    }

    public void setHumidite(Double humidite) {
        Humidite = humidite;
    }

    /**
     * Two relevés are equal when this one has a non-null CodRel that equals the other's code. A
     * null code on this side or a null argument always gives false, so two relevés without a code
     * are never equal. For example, codes "R1" and "R1" give true, and "R1" and "R2" give false.
     */
    @Override
    public boolean equals(Object obj) {


        if (this.CodRel != null && obj != null) {
            if (this.CodRel.equals(((Releves) obj).getCodRel())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // Equal relevés share their CodRel, so they hash alike.
    @Override
    public int hashCode() {
        return CodRel == null ? 0 : CodRel.hashCode();
    }

    /**
     * Permet de comparer le code de relevé avec le code du relevé à éditer ou à consulter
     */
    public boolean compareCodeReleve() {

        // Calls equals on CodRel, so CodRel must be set before this is called. The result is true
        // when both codes hold the same text, for example "R1" and "R1". It is false when
        // codRelEditer is null or differs.
        if (this.CodRel.equals(this.codRelEditer)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // String concatenation prints null for any unset part, so a new relevé gives
        // "null/null/null/null". DateR appears in the default toString form of Date.
        return CodRel + "/" + DateR + "/" + HeureD + "/" + HeureF;
    }

}
