/*
 * Serializable holder for three Strings: a CodType code, a NomType name and a DescrType
 * description. It has no equals override. Sites stores a CodType string of the same kind.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Typesite implements Serializable{

private String CodType;
private String NomType;
private String DescrType;

public String getCodType() {
return CodType;
}

public void setCodType(String codType) {
this.CodType = codType;
}

public String getNomType() {
return NomType;
}

public void setNomType(String nomType) {
this.NomType = nomType;
}

public String getDescrType() {
return DescrType;
}

public void setDescrType(String descrType) {
this.DescrType = descrType;
}

}
