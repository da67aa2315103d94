/*
 * Declares insert, bulk insert, delete, full delete and two list queries for Oiseaux records.
 */
package com.brilalio.birds.data.dao.param;

import com.brilalio.birds.data.model.param.Oiseaux;

import java.util.List;

public interface OiseauxDao {

    void insert(Oiseaux oise);

    void insertAll(List<Oiseaux> oises);

    void delete(Oiseaux oise);

    void deleteAll();

    List<Oiseaux> getAll();

    List<Oiseaux> getEspecesInMission();

}
