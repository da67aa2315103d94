/*
 * Serializable site record holding an Integer IdSite, a String CodSite, descriptive text, Double
 * latitude and longitude, X and Y bounds as Strings, Z values as Doubles, Integer precision and
 * delimitation flags, an Integer IdReg, and the createdByUser, creationDate and synch fields. It
 * also holds a second code, codSitEditer, and a free data string. compareCodSite checks whether
 * the two codes match. equals requires a non-null CodSite on the receiver but then compares only
 * IdSite, so two sites with the same IdSite and different codes are equal. Apart from these two
 * methods, every member is a plain accessor with no validation.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;
import java.util.Objects;

public class Sites implements Serializable{

private Integer IdSite;
private String CodSite;
private String Type;
private String Nom;
/**
 * Latitude and Longitude are boxed Doubles, so they can be null when a site has no coordinates
 * set.
 */
private Double Latitude;
private Double Longitude;
/**
 * The X and Y min, max and mean values are kept as Strings, while the Z values below are Doubles;
 * no conversion is done between them here.
 */
private String Xmin;
private String Xmax;
private String Xmoy;
private String Ymin;
private String Ymax;
private String Ymoy;
private Double Zmin;
private Double Zmax;
private Double Zmoy;
/**
 * Precision and Delimited are Integers rather than booleans, so any integer or null can be stored
 * in them.
 */
private Integer Precision;
private Integer Delimited;
private String Delimitation;
private String Surface;
private String Adresse;
private String localTxt;
private String DescSite;
private String CodType;
/**
 * IdReg has the same Integer type as the IdReg field in Regions.
 */
private Integer IdReg;
/**
 * createdByUser defaults to false, and synch defaults to 0, on a new instance.
 */
private boolean createdByUser;
private String creationDate;
private int synch;
/**
 * This is the code compared against CodSite by compareCodSite.
 */
private String codSitEditer;
/**
 * data is an arbitrary string that this class never parses.
 */
private String data;

public String getData() {
    return data;
}

public void setData(String data) {
    this.data = data;
}

public Integer getIdSite() {
return IdSite;
}

public void setIdSite(Integer idSite) {
this.IdSite = idSite;
}

public String getCodSite() {
return CodSite;
}

public void setCodSite(String codSite) {
this.CodSite = codSite;
}

public String getType() {
return Type;
}

public void setType(String type) {
this.Type = type;
}

public String getNom() {
return Nom;
}

public void setNom(String nom) {
this.Nom = nom;
}

public Double getLatitude() {
return Latitude;
}

public void setLatitude(Double latitude) {
this.Latitude = latitude;
}

public Double getLongitude() {
return Longitude;
}

public void setLongitude(Double longitude) {
this.Longitude = longitude;
}

public String getXmin() {
return Xmin;
}

public void setXmin(String xmin) {
this.Xmin = xmin;
}

    public String getXmax() {
return Xmax;
    }

    public void setXmax(String xmax) {
        this.Xmax = xmax;
    }

    public String getXmoy() {
return Xmoy;
    }

    public void setXmoy(String xmoy) {
        this.Xmoy = xmoy;
    }

    public String getYmin() {
return Ymin;
    }

    public void setYmin(String ymin) {
        this.Ymin = ymin;
    }

    public String getYmax() {
return Ymax;
    }

    public void setYmax(String ymax) {
        this.Ymax = ymax;
    }

    public String getYmoy() {
return Ymoy;
    }

    public void setYmoy(String ymoy) {
        this.Ymoy = ymoy;
    }

public Double getZmin() {
return Zmin;
}

public void setZmin(Double zmin) {
this.Zmin = zmin;
}

public Double getZmax() {
return Zmax;
}

public void setZmax(Double zmax) {
this.Zmax = zmax;
}

public Double getZmoy() {
return Zmoy;
}

public void setZmoy(Double zmoy) {
this.Zmoy = zmoy;
}

public Integer getPrecision() {
return Precision;
}

public void setPrecision(Integer precision) {
this.Precision = precision;
}

public Integer getDelimited() {
return Delimited;
}

public void setDelimited(Integer delimited) {
this.Delimited = delimited;
}

public String getDelimitation() {
return Delimitation;
}

public void setDelimitation(String delimitation) {
this.Delimitation = delimitation;
}

public String getSurface() {
return Surface;
}

public void setSurface(String surface) {
this.Surface = surface;
}

public String getAdresse() {
return Adresse;
}

public void setAdresse(String adresse) {
this.Adresse = adresse;
}

public String getLocalTxt() {
return localTxt;
}

public void setLocalTxt(String localtxt) {
this.localTxt = localtxt;
}

public String getDescSite() {
return DescSite;
}

public void setDescSite(String descSite) {
this.DescSite = descSite;
}

public String getCodType() {
return CodType;
}

public void setCodType(String codType) {
this.CodType = codType;
}

    public Integer getIdReg() {
        return IdReg;
    }

    public void setIdReg(Integer idReg) {
        this.IdReg = idReg;
    }

public boolean isCreatedByUser() {
return createdByUser;
}

public void setCreatedByUser(boolean createdByUser) {
this.createdByUser = createdByUser;
}

public String getCreationDate() {
return creationDate;
}

public void setCreationDate(String creationDate) {
this.creationDate = creationDate;
}

public int getSynch() {
return synch;
}

public void setSynch(int synch) {
this.synch = synch;
}

public String getCodSitEditer() {
return codSitEditer;
}

public void setCodSitEditer(String codSitEditer) {
this.codSitEditer = codSitEditer;
}

/**
 * Returns whether CodSite and codSitEditer hold the same text, using case-sensitive String.equals.
 * For example, "S01" against "S01" gives true, "S01" against "s01" gives false, and a null
 * codSitEditer gives false.
 */
public boolean compareCodSite(){
    if(this.CodSite.equals(this.codSitEditer))
        return true;
    else
        return false;
}

/**
 * The receiver's CodSite acts only as a gate; the match itself uses IdSite through Objects.equals.
 * For example, a site with CodSite "A" and IdSite 5 equals one with CodSite "B" and IdSite 5, and
 * two sites with null IdSite are equal as long as the receiver has a CodSite.
 */
@Override
public boolean equals(Object object) {
    // A site whose CodSite is null is never equal to anything, itself included.
    if(this.CodSite==null)
        return false;
    if(object == null)
        return false;
    else
        return Objects.equals(this.getIdSite(), ((Sites) object).getIdSite());
}

}
