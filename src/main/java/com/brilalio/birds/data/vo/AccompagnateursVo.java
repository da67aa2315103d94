/*
 * Pairs an Accompagnateurs link with the observers it refers to, and treats two pairs as equal
 * when their mission id and observer id match.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.param.Observateurs;

import java.util.List;

public class AccompagnateursVo {
    public Accompagnateurs accompagnateur;
    public List<Observateurs> observateurs;

    public AccompagnateursVo(Accompagnateurs accompagnateur) {
        this.accompagnateur = accompagnateur;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }

        // Mission ids are compared with == and observer ids with equals, so list lookups such as
        // contains match on these two keys alone.
        return accompagnateur.getIdMission() == ((AccompagnateursVo) obj).accompagnateur.getIdMission()
                && accompagnateur.getIdObs().equals(((AccompagnateursVo) obj).accompagnateur.getIdObs());
    }
}
