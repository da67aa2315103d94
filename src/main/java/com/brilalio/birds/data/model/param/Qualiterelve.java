/*
 * Serializable holder for an Integer IdQualRel, a Qualite string, a single char Signe and a
 * Libelle string. It has no equals override, so instances compare by identity.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Qualiterelve implements Serializable{

private Integer IdQualRel;
private String Qualite;
private char Signe;
private String Libelle;

public Integer getIdQualRel() {
return IdQualRel;
}

public void setIdQualRel(Integer idQualRel) {
this.IdQualRel = idQualRel;
}

public String getQualite() {
return Qualite;
}

public void setQualite(String qualite) {
this.Qualite = qualite;
}

public char getSigne() {
return Signe;
}

public void setSigne(char signe) {
this.Signe = signe;
}
public String getLibelle() {
    return Libelle;
}

public void setLibelle(String libelle) {
    this.Libelle = libelle;
}

}
