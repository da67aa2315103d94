/*
 * Holds one observation made within a relevé, identified by IdObserv and linked to its relevé and
 * to that relevé's qualification through IdRel and IdQualRel. Values are kept exactly as set, with
 * no check that codes or flight heights agree with each other. The flight heights start at 0, and
 * every other wrapper field starts null.
 */
package com.brilalio.birds.data.model;

public class Observations {

    private Integer IdObserv;
    private String Serial;
    private Integer IdSnat;
    private Integer Abond;
    private Integer VolHauteurMin = 0;
    /**
     * Field initializers run in declaration order, so VolHauteurMin is already 0 here and
     * VolHauteurMax also starts at 0. This is a one-time copy: later calls to setVolHauteurMin
     * leave the maximum unchanged.
     */
    private Integer VolHauteurMax = VolHauteurMin;
    private Integer CodDist;
    private String CodDirVol;
    private Integer CodComp;
    private String Notes;
    /**
     * DateObs is kept as a String, unlike the Date fields in Releves, so any parsing of its format
     * happens outside this class.
     */
    private String DateObs;

    private Integer IdRel; // Id du relevé dont dépend l'observation
    private Integer IdQualRel; // Id de la qualification du relevé

    private int synch; // pour savoir si l'enregistrement a été synchronisé ou pas
    private String data;
    /**
     * This is a primitive int, so it reads 0 when no observation to edit has been set; it is never
     * null, unlike IdObserv.
     */
    private int idObsEditer; // Id de l'observation à éditer

    public Observations() {
    }



    public Integer getIdObserv() {
        return IdObserv;
    }

    public void setIdObserv(Integer idObserv) {
        IdObserv = idObserv;
    }


    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }


    public Integer getIdSnat() {
        return IdSnat;
    }

    public void setIdSnat(Integer idSnat) {
        IdSnat = idSnat;
    }

    public Integer getAbond() {
        return Abond;
    }

    public void setAbond(Integer abond) {
        Abond = abond;
    }

    public Integer getVolHauteurMin() {
        return VolHauteurMin;
    }

    public void setVolHauteurMin(Integer volHauteurMin) {
        // Accepts any value, including null or a value above the current maximum; nothing here
        // keeps the minimum at or below the maximum.
        VolHauteurMin = volHauteurMin;
    }

    public Integer getVolHauteurMax() {
        return VolHauteurMax;
    }

    public void setVolHauteurMax(Integer volHauteurMax) {
        VolHauteurMax = volHauteurMax;
    }

    public Integer getCodDist() {
        return CodDist;
    }

    public void setCodDist(Integer codDist) {
        CodDist = codDist;
    }

    public String getCodDirVol() {
        return CodDirVol;
    }

    public void setCodDirVol(String codDirVol) {
        CodDirVol = codDirVol;
    }

    public Integer getCodComp() {
        return CodComp;
    }

    public void setCodComp(Integer codComp) {
        CodComp = codComp;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public Integer getIdRel() {
        return IdRel;
    }

    public void setIdRel(Integer idRel) {
        IdRel = idRel;
    }

    public Integer getIdQualRel() {
        return IdQualRel;
    }

    public void setIdQualRel(Integer idQualRel) {
        IdQualRel = idQualRel;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getSynch() {
        return synch;
    }

    public void setSynch(int synch) {
        this.synch = synch;
    }

    public int getIdObsEditer() {
        return idObsEditer;
    }

    public void setIdObsEditer(int idObsEditer) {
        this.idObsEditer = idObsEditer;
    }

    public String getDateObs() {
        return DateObs;
    }

    public void setDateObs(String dateObs) {
        DateObs = dateObs;
    }
}
