/*
 * Wraps a Positionobs record with its Position entries; two instances are equal when both the
 * observation id and the position code match, and the list is ignored.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.param.Position;

import java.util.List;

public class PositionobsVo {

    public Positionobs positionobs;
    public List<Position> positions;

    public PositionobsVo(Positionobs positionobs) {
        this.positionobs = positionobs;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }
        return positionobs.getIdObserv() == ((PositionobsVo) obj).positionobs.getIdObserv()
                && positionobs.getCodPos().equals(((PositionobsVo) obj).positionobs.getCodPos());
    }
}
