/*
 * Wraps a Reprodidxobs record with its Reprodidx entries; equality needs the same observation id
 * and the same reproduction-index code, and the list is ignored.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Reprodidx;

import java.util.List;

public class ReprodidxobsVo {

    public Reprodidxobs reprodidxobs;
    public List<Reprodidx> reprodidxes;

    public ReprodidxobsVo(Reprodidxobs reprodidxobs) {

        this.reprodidxobs = reprodidxobs;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }

        return reprodidxobs.getIdObserv() == ((ReprodidxobsVo) obj).reprodidxobs.getIdObserv()
                && reprodidxobs.getCodRepIdx().equals(((ReprodidxobsVo) obj).reprodidxobs.getCodRepIdx());
    }
}
