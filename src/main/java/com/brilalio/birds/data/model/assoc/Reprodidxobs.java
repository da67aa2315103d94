/*
 * Records the count tied to one reprodidx code for an observation, keyed by that code and the
 * observation id.
 */
package com.brilalio.birds.data.model.assoc;

import java.io.Serializable;

/**
 * relation entre reprodidx et observation
 */
public class Reprodidxobs  implements Serializable {

	private String CodRepIdx;
	private Integer IdObserv;
	private Integer Effectif =0;

	public Reprodidxobs() {
	}

	/**
	 * Sets only the code and the count; IdObserv stays null, and the 0 default of Effectif is
	 * replaced by the value given, null included.
	 */
	public Reprodidxobs(String codRepIdx, Integer effectif) {
		CodRepIdx = codRepIdx;
		Effectif = effectif;
	}


	public String getCodRepIdx() {
		return CodRepIdx;
	}

	public void setCodRepIdx(String codRepIdx) {
		CodRepIdx = codRepIdx;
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
