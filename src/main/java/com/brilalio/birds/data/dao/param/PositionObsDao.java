/*
 * Declares writes, deletion by observation id or entirely, and listing for Positionobs rows.
 */
package com.brilalio.birds.data.dao.param;

import com.brilalio.birds.data.model.assoc.Positionobs;

import java.util.List;

public interface PositionObsDao {
    Long insert(Positionobs obs);

    void insertAll(List<Positionobs> position);

    void delete(Positionobs obs);

    void deleteByIdObserv(Integer IdObserv);

    void deleteAll();

    List<Positionobs> getAll();
}
