/*
 * Serializable pair of an Integer CodDist code and a String Distance label. Equality depends on
 * the code only.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;
import java.util.Objects;

public class Distance implements Serializable{

private Integer CodDist;
private String Distance;

public Integer getCodDist() {
return CodDist;
}

public void setCodDist(Integer codDist) {
this.CodDist = codDist;
}

public String getDistance() {
return Distance;
}

public void setDistance(String distance) {
this.Distance = distance;
}

/**
 * Objects.equals treats two null CodDist values as equal, and two null-coded instances therefore
 * match each other.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  Objects.equals(this.CodDist, ((Distance)object).getCodDist());
}

}
