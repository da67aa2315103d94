/*
 * Serializable value holder for an Integer IdAgeSexe, a String AgeSexe label and an int Effectif
 * count. Two instances are treated as equal based on the identifier alone.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Agesexe implements Serializable{

private Integer IdAgeSexe;
private String AgeSexe;
/**
 * Effectif is a primitive int, so it reads as 0 until setEffectif is called.
 */
private int Effectif;

public Integer getIdAgeSexe() {
return IdAgeSexe;
}

public void setIdAgeSexe(Integer idAgeSexe) {
this.IdAgeSexe = idAgeSexe;
}

public String getAgeSexe() {
return AgeSexe;
}

public void setAgeSexe(String ageSexe) {
this.AgeSexe = ageSexe;
}

public int getEffectif() {
return Effectif;
}

public void setEffectif(int effectif) {
Effectif = effectif;
}

/**
 * Compares only IdAgeSexe, so AgeSexe and Effectif play no part, and a null argument returns
 * false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  this.IdAgeSexe.equals(((Agesexe)object).getIdAgeSexe());
}

}
