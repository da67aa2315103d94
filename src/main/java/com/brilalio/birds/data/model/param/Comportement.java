/*
 * Serializable pair of an Integer CodComp and a String Comportement text. It has only getters and
 * setters and no equals override, so instances compare by identity.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Comportement implements Serializable{

private Integer CodComp;
private String Comportement;

public Integer getCodComp() {
return CodComp;
}

public void setCodComp(Integer codComp) {
this.CodComp = codComp;
}

public String getComportement() {
return Comportement;
}

public void setComportement(String comportement) {
this.Comportement = comportement;
}

}
