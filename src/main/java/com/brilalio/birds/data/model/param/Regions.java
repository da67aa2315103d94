/*
 * Serializable holder for an Integer IdReg, an Integer NumReg and a String NomReg. It has no
 * equals override. Sites carries an Integer IdReg field of the same type.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Regions implements Serializable{

/**
 * IdReg and NumReg are separate Integer fields; nothing here ties one to the other.
 */
private Integer IdReg;
private Integer NumReg;
private String NomReg;

public Integer getIdReg() {
    return IdReg;
}

public void setIdReg(Integer idReg) {
    this.IdReg = idReg;
}
public Integer getNumReg() {
    return NumReg;
}

public void setNumReg(Integer numReg) {
    this.NumReg = numReg;
}
public String getNomReg() {
    return NomReg;
}

public void setNomReg(String nomReg) {
    this.NomReg = nomReg;
}

}
