/*
 * Serializable pair of an Integer CodVit code and a String Vitesse label. It displays as the label
 * and compares by the code.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;
import java.util.Objects;

public class Vitessevent implements Serializable{

/**
 * Returns the Vitesse text, so string conversion shows that label. It returns null while the label
 * is unset.
 */
@Override
public String toString() {
    return this.getVitesse();
}

private Integer CodVit;
private String Vitesse;

public Integer getCodVit() {
return CodVit;
}

public void setCodVit(Integer codVit) {
this.CodVit = codVit;
}

public String getVitesse() {
return Vitesse;
}

public void setVitesse(String vitesse) {
this.Vitesse = vitesse;
}

/**
 * Objects.equals compares CodVit, so two instances with null codes are equal, and a null argument
 * returns false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  Objects.equals(this.CodVit, ((Vitessevent)object).getCodVit());
}

}
