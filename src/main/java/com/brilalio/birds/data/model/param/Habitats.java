package com.brilalio.birds.data.model.param;

import java.io.Serializable;

/**
 * A habitat of the four-level classification; CodHab is the key and Cod1 to Cod4 the codes of
 * its ancestors, Niv its level. Two instances are equal when their CodHab is.
 */
public class Habitats implements Serializable {

private String CodHab;
private String Cod1;
private String Cod2;
private String Cod3;
private String Cod4;
private Integer Niv;
private String TypeHab;
private String Description;

public String getCodHab() {
return CodHab;
}

public void setCodHab(String codHab) {
this.CodHab = codHab;
}

public String getCod1() {
return Cod1;
}

public void setCod1(String cod1) {
this.Cod1 = cod1;
}

public String getCod2() {
return Cod2;
}

public void setCod2(String cod2) {
this.Cod2 = cod2;
}

public String getCod3() {
return Cod3;
}

public void setCod3(String cod3) {
this.Cod3 = cod3;
}

public String getCod4() {
return Cod4;
}

public void setCod4(String cod4) {
this.Cod4 = cod4;
}

public Integer getNiv() {
return Niv;
}

public void setNiv(Integer niv) {
this.Niv = niv;
}

public String getTypeHab() {
return TypeHab;
}

public void setTypeHab(String typeHab) {
this.TypeHab = typeHab;
}

public String getDescription() {
return Description;
}

public void setDescription(String description) {
this.Description = description;
}

@Override
public boolean equals(Object o) {
if (this == o) return true;
if (!(o instanceof Habitats)) return false;
return CodHab != null && CodHab.equals(((Habitats) o).CodHab);
}

@Override
public int hashCode() {
return CodHab == null ? 0 : CodHab.hashCode();
}

}
