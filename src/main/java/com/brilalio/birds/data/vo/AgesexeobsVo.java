/*
 * Wraps an Agesexeobs record with the Agesexe entries it uses; equality rests on the observation
 * id plus the age-sex id, and the list plays no part.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.param.Agesexe;

import java.util.List;

public class AgesexeobsVo {

    public Agesexeobs agesexeobs;
    public List<Agesexe> agesexes;

    public AgesexeobsVo(Agesexeobs agesexeobs) {
        this.agesexeobs = agesexeobs;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }

        return agesexeobs.getIdObserv() == ((AgesexeobsVo) obj).agesexeobs.getIdObserv()
                && agesexeobs.getIdAgeSexe().equals(((AgesexeobsVo) obj).agesexeobs.getIdAgeSexe());
    }
}
