/*
 * Declares the operations on observation rows: fetch all, by releve id or by observation id, count
 * per releve, insert one or many, update, delete one or all, change serial and synch fields, and
 * list ObservationTo objects for an idObs.
 */
package com.brilalio.birds.data.dao;

import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.network.synch.ObservationTo;

import java.util.List;

public interface ObservationsDao {

    public List<Observations> getAll();

    public List<ObservationVo> getByIdReleve(int idReleve);

    public ObservationVo getByIdObservation(int idObservation);

    public int getCount(int idReleve);

    public void insertAll(List<Observations> liste);

    public Long insert(Observations observation);

    public Observations getByIdObs(int id);

    public void delete(Observations observation);

    public void deleteAll();

    public void updateSynch(String serial, Integer id, int synch);

    public void updateSynchReleve(String serial, Integer id);

    public void update(Observations observation);

    public List<ObservationTo> getUnsunsedMissionTo(int idObs);

}
