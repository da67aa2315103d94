/*
 * Serializable pair of a String code, CodDirVent, and a String label, DirectionVent. It displays
 * as its label and compares by its code.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Directionvent implements Serializable {

/**
 * Returns the DirectionVent label, so string conversion, as in lists or concatenation, shows that
 * text. It returns null while the label is unset.
 */
@Override
public String toString() {
    return this.getDirectionVent();
}

private String CodDirVent;
private String DirectionVent;

public String getCodDirVent() {
return CodDirVent;
}

public void setCodDirVent(String codDirVent) {
this.CodDirVent = codDirVent;
}

public String getDirectionVent() {
return DirectionVent;
}

public void setDirectionVent(String directionVent) {
this.DirectionVent = directionVent;
}

/**
 * Equality depends on CodDirVent alone, and a null argument gives false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  this.CodDirVent.equals(((Directionvent)object).getCodDirVent());
}

}
