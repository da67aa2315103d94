/*
 * Groups a releve with its habitats, wind speeds, wind directions and observation Vos;
 * AppPreferencesHelper stores it as one JSON string.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Vitessevent;

import java.util.List;

public class ReleveVo {

    public Releves releves;
    public List<Habitats> habitats;
    public List<Vitessevent> vitessevents;
    public List<Directionvent> directionvents;
    public List<ObservationVo> observationVos;

    public ReleveVo(Releves releves) {
        this.releves = releves;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }
        // Equality is whatever Releves.equals decides for the two wrapped releves; the four lists
        // are never compared.
        if(this.releves.equals(((ReleveVo) obj).releves)){
            return true;
        }else{
            return false;
        }

    }
}
