/*
 * Wraps an observation with its age/sex, reproduction-index and position lists for the sync
 * upload; two wrappers are equal when their observation ids compare equal with ==.
 */
package com.brilalio.birds.network.synch;

import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;

import java.util.List;

public class ObservationTo {
    public Observations especesobs;
    public List<Agesexeobs> agesexeobs;
    public List<Reprodidxobs> reprodidxobs;
    public List<Positionobs> positionobs;

    public ObservationTo(Observations especesobs){
        this.especesobs = especesobs;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; any other argument is cast to ObservationTo.
        if (obj==null)
            return false;
        return this.especesobs.getIdObserv()==  ((ObservationTo) obj).especesobs.getIdObserv();
    }
}
