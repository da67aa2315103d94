/*
 * Serializable holder for one Integer key, IdSnat, and ten String attributes: CodeTaxon, two
 * Famille fields, four Nom fields, CodStatPhe, NomStatRarN and NomStatRarM. Each field is set and
 * read independently through its own accessor, with no checks or derived values. The class has no
 * equals override, unlike most of the other classes in this package, which compare by a code
 * field. Collections holding Oiseaux instances therefore match them by object identity rather than
 * by IdSnat or CodeTaxon.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Oiseaux implements Serializable{

/**
 * IdSnat is an Integer, so it can be null until it is set.
 */
private Integer IdSnat;
private String CodeTaxon;
private String FamilleSc;
private String FamilleAr;
private String NomSc;
private String NomFr;
private String NomAng;
private String NomAr;
private String CodStatPhe;
private String NomStatRarN;
private String NomStatRarM;

public Integer getIdSnat() {
return IdSnat;
}

public void setIdSnat(Integer idSnat) {
this.IdSnat = idSnat;
}

public String getCodeTaxon() {
return CodeTaxon;
}

public void setCodeTaxon(String codeTaxon) {
this.CodeTaxon = codeTaxon;
}

public String getFamilleSc() {
return FamilleSc;
}

public void setFamilleSc(String familleSc) {
this.FamilleSc = familleSc;
}

public String getFamilleAr() {
return FamilleAr;
}

public void setFamilleAr(String familleAr) {
this.FamilleAr = familleAr;
}

public String getNomSc() {
return NomSc;
}

public void setNomSc(String nomSc) {
this.NomSc = nomSc;
}

public String getNomFr() {
return NomFr;
}

public void setNomFr(String nomFr) {
this.NomFr = nomFr;
}

public String getNomAng() {
return NomAng;
}

public void setNomAng(String nomAng) {
this.NomAng = nomAng;
}

public String getNomAr() {
return NomAr;
}

public void setNomAr(String nomAr) {
this.NomAr = nomAr;
}

/**
 * CodStatPhe and the two NomStatRar values are stored as given; nothing here keeps them consistent
 * with one another.
 */
public String getCodStatPhe() {
    return CodStatPhe;
}

    public void setCodStatPhe(String codStatPhe) {
        this.CodStatPhe = codStatPhe;
    }

public String getNomStatRarN() {
    return NomStatRarN;
}

   public void setNomStatRarN(String nomStatRarN) {
        this.NomStatRarN = nomStatRarN;
    }
public String getNomStatRarM() {
    return NomStatRarM;
}

   public void setNomStatRarM(String nomStatRarM) {
        this.NomStatRarM = nomStatRarM;
    }

}
