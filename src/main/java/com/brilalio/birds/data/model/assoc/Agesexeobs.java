/*
 * Records how many individuals of one age/sex category were counted in an observation, keyed by
 * the category id and the observation id.
 */
package com.brilalio.birds.data.model.assoc;

import java.io.Serializable;

/**
 * relation entre age/sexe et observation
 */
public class Agesexeobs implements Serializable {
	
	private Integer IdAgeSexe;
	private Integer IdObserv;
	/**
	 * Starts at 0 with the no-argument constructor; the two-argument constructor overwrites it
	 * with the value given, even null.
	 */
	private Integer Effectif = 0;

	public Agesexeobs(){}

	public Agesexeobs(Integer idAgeSexe, Integer effectif) {
		IdAgeSexe = idAgeSexe;
		Effectif = effectif;
	}
	
	public Integer getIdAgeSexe() {
		return IdAgeSexe;
	}
	public void setIdAgeSexe(Integer idAgeSexe) {
		IdAgeSexe = idAgeSexe;
	}
	public Integer getIdObserv() {
		return IdObserv;
	}
	public void setIdObserv(Integer idObserv) {
		IdObserv = idObserv;
	}
	public Integer getEffectif() {
		return Effectif;
	}
	public void setEffectif(Integer effectif) {
		Effectif = effectif;
	}
}
