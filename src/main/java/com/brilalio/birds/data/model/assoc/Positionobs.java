/*
 * Records how many individuals were seen in one position code for an observation. Both
 * constructors leave IdObserv null, so it must be set separately.
 */
package com.brilalio.birds.data.model.assoc;

import java.io.Serializable;

/**
 * relation entre position observé et observation
 */
public class Positionobs implements Serializable {

	private String CodPos;
	private Integer IdObserv;
	/**
	 * Defaults to 0, but the two-argument constructor replaces it with whatever value is passed,
	 * null included.
	 */
	private Integer Effectif = 0;

	public Positionobs() {
	}

	public Positionobs(String codPos, Integer effectif) {
		CodPos = codPos;
		Effectif = effectif;
	}

	public String getCodPos() {
		return CodPos;
	}

	public void setCodPos(String codPos) {
		CodPos = codPos;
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
