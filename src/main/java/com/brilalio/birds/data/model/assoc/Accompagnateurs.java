/*
 * Links one observer to one mission by their two ids. The one-argument constructor sets only the
 * observer id, so the mission id stays null until setIdMission is called.
 */
package com.brilalio.birds.data.model.assoc;

import java.io.Serializable;

/**
 * Associe un observateur à une mission
 */
public class Accompagnateurs implements Serializable {

	private Integer IdObs;
	private Integer IdMission;
	
	public Accompagnateurs() {
	}
	public Accompagnateurs(Integer idObs) {
		IdObs = idObs;
	}
	public Integer getIdObs() {
		return IdObs;
	}
	public void setIdObs(Integer idObs) {
		IdObs = idObs;
	}
	public Integer getIdMission() {
		return IdMission;
	}
	public void setIdMission(Integer idMission) {
		IdMission = idMission;
	}
}
