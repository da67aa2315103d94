/*
 * Serializable holder for a String code, CodRepIdx, with type and description strings, an int
 * Ordre, an int Dflt, an int Effectif count and a selected flag. Equality depends on the code
 * alone, so list operations match entries by CodRepIdx. Because the int fields and the flag are
 * primitives, every new instance starts at 0 or false.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Reprodidx implements Serializable{

private String CodRepIdx;
private String TypRepIdx;
private String DescRepIdx;
/**
 * Ordre is stored as given; this class never sorts by it or checks it.
 */
private int Ordre;
/**
 * The explicit 0 matches the default value of an int, so a fresh instance has Dflt 0 either way.
 */
private int Dflt = 0;
private int Effectif;
/**
 * New instances are unselected until setSelected(true) is called.
 */
private boolean selected = false;

public String getCodRepIdx() {
return CodRepIdx;
}

public void setCodRepIdx(String codRepIdx) {
this.CodRepIdx = codRepIdx;
}

public String getTypRepIdx() {
return TypRepIdx;
}

public void setTypRepIdx(String typRepIdx) {
this.TypRepIdx = typRepIdx;
}

public String getDescRepIdx() {
return DescRepIdx;
}

public void setDescRepIdx(String descRepIdx) {
this.DescRepIdx = descRepIdx;
}

public int getOrdre() {
return Ordre;
}

public void setOrdre(int ordre) {
this.Ordre = ordre;
}

public int getDflt() {
return Dflt;
}

public void setDflt(int dflt) {
this.Dflt = dflt;
}

public int getEffectif() {
return Effectif;
}

public void setEffectif(int effectif) {
Effectif = effectif;
}

public boolean isSelected() {
return selected;
}

public void setSelected(boolean selected) {
this.selected = selected;
}

/**
 * Compares CodRepIdx only, and a null argument gives false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  this.CodRepIdx.equals(((Reprodidx)object).getCodRepIdx());
}

}
