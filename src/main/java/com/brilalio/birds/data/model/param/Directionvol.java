/*
 * Serializable pair of a String code, CodDirVol, and a String label, DirectionVol. Equality is
 * decided by the code alone.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Directionvol implements Serializable{

private String CodDirVol;
private String DirectionVol;

public String getCodDirVol() {
return CodDirVol;
}

public void setCodDirVol(String codDirVol) {
this.CodDirVol = codDirVol;
}

public String getDirectionVol() {
return DirectionVol;
}

public void setDirectionVol(String directionVol) {
this.DirectionVol = directionVol;
}

/**
 * Compares CodDirVol values with String.equals and ignores DirectionVol; a null argument returns
 * false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  this.CodDirVol.equals(((Directionvol)object).getCodDirVol());
}

}
