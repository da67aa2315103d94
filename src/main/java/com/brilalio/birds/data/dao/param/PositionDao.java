/*
 * Declares insert, bulk insert, delete, clear and list operations on Position records.
 */
package com.brilalio.birds.data.dao.param;

import com.brilalio.birds.data.model.param.Position;

import java.util.List;

public interface PositionDao {
    void insert(Position pos);

    void insertAll(List<Position> positions);

    void delete(Position pos);

    void deleteAll();

    List<Position> getAll();

}
