/*
 * Holds one image record as a plain mutable bean: each value is stored by its setter and read back
 * unchanged, with no checks or derived values. Because it is Serializable, a whole instance can be
 * written out at once, including the sync flag and the data string.
 */
package com.brilalio.birds.data.model;

import java.io.Serializable;

public class Images implements Serializable{

    /**
     * The identifiers use different types. IdImage is a Long and IdObs an Integer, so both are
     * null until set. IdEntite is a primitive int, so it reads 0 when never set and 0 cannot be
     * told apart from unset.
     */
    private Long IdImage;
    private String Entite;
    private Integer IdObs;
    private String DateCreation;
    private int IdEntite;
    private String Title;
    private String Type;
    private String Auteur;
    private String Serial;

    private int synch; // pour savoir si l'enregistrement a été synchronisé ou pas
    private String data;

    public Images() {
    }

    public Long getIdImage() {
        return IdImage;
    }

    public void setIdImage(Long idImage) {
        // The field name starts with a capital and the parameter does not, so this bare name
        // assigns the field; giving the parameter the field's exact name would make the line
        // assign the parameter to itself.
        IdImage = idImage;
    }

    public String getEntite() {
        return Entite;
    }

    public void setEntite(String entite) {
        Entite = entite;
    }

    public Integer getIdObs() {
        return IdObs;
    }

    public void setIdObs(Integer idObs) {
        IdObs = idObs;
    }

    public String getDateCreation() {
        return DateCreation;
    }

    public void setDateCreation(String dateCreation) {
        DateCreation = dateCreation;
    }

    public int getIdEntite() {
        return IdEntite;
    }

    public void setIdEntite(int idEntite) {
        IdEntite = idEntite;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAuteur() {
        return Auteur;
    }

    public void setAuteur(String auteur) {
        Auteur = auteur;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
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
}
