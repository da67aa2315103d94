/*
 * Holds one species observation together with the lists attached to it: birds, distances, flight
 * directions, quality, positions, age-sex, reproduction indices and behaviours.
 * AppPreferencesHelper saves it as JSON, and two instances are compared by observation id alone.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Distance;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Qualiterelve;

import java.util.List;

public class ObservationVo {
    public Observations especesobs;
    public List<Oiseaux> oiseaux;
    public List<Distance> distances;
    public List<Directionvol> directionvols;
    public List<Qualiterelve> qualiterelves;
    public List<PositionobsVo> positionobsVo;
    public List<AgesexeobsVo> agesexeobsVo;
    public List<ReprodidxobsVo> reprodidxobsVo;
    public List<Comportement> comportement;

    /**
     * Only the observation is set here; every list stays null until it is assigned.
     */
    public ObservationVo(Observations especesobs) {
        this.especesobs = especesobs;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }

        return especesobs.getIdObserv() == ((ObservationVo) obj).especesobs.getIdObserv();

    }


}
