/*
 * Serializable holder for a String code, CodPos, a Position label, a Description and an int
 * Effectif count. Equality is decided by the code only.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Position implements Serializable{

private String CodPos;
private String Position;
private String Description;
/**
 * Effectif is a primitive int, so it is 0 until it is set.
 */
private int Effectif;

public String getCodPos() {
return CodPos;
}

public void setCodPos(String codPos) {
this.CodPos = codPos;
}

public String getPosition() {
return Position;
}

public void setPosition(String position) {
this.Position = position;
}

public String getDescription() {
return Description;
}

public void setDescription(String description) {
this.Description = description;
}

public int getEffectif() {
return Effectif;
}

public void setEffectif(int effectif) {
Effectif = effectif;
}

/**
 * Compares CodPos with String.equals and ignores the label, the description and the count; a null
 * argument returns false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  this.CodPos.equals(((Position)object).getCodPos());
}

}
