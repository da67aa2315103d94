/*
 * Serializable record holding an Integer IdObs and String fields for type, first and last name,
 * email, phone number, a password and its confirmation, and a token. It also carries a selected
 * flag, a createdByUser flag, a creationDate kept as a String, and an int synch value. All fields
 * are read and written through plain accessors with no validation. Equality depends on IdObs
 * alone, so list lookups and removals match entries by that identifier whatever the other fields
 * hold.
 */
package com.brilalio.birds.data.model.param;

import java.io.Serializable;

public class Observateurs implements Serializable{

private Integer IdObs;
private String ObsType;
private String ObsFirstName;
private String ObsLastName;
private String ObsEmail;
private String ObsPhoneNumber;
private String ObsPassword;
/**
 * The confirmation is stored separately from ObsPassword; nothing in this class compares the two
 * values.
 */
private String ObsPasswordConfirm;
private String Token;
/**
 * Every new instance starts unselected; only setSelected changes this.
 */
private boolean selected = false;
private boolean createdByUser;
/**
 * The creation date is kept as free text, and no format is checked or parsed here.
 */
private String creationDate;
/**
 * Being a primitive int, synch is 0 until setSynch is called.
 */
private int synch;

public Integer getIdObs() {
return IdObs;
}

public void setIdObs(Integer idObs) {
this.IdObs = idObs;
}

public String getObsType() {
return ObsType;
}

public void setObsType(String obsType) {
this.ObsType = obsType;
}

public String getObsFirstName() {
return ObsFirstName;
}

public void setObsFirstName(String obsFirstName) {
this.ObsFirstName = obsFirstName;
}

public String getObsLastName() {
return ObsLastName;
}

public void setObsLastName(String obsLastName) {
this.ObsLastName = obsLastName;
}

public String getObsEmail() {
return ObsEmail;
}

public void setObsEmail(String obsEmail) {
this.ObsEmail = obsEmail;
}

public String getObsPhoneNumber() {
return ObsPhoneNumber;
}

public void setObsPhoneNumber(String obsPhoneNumber) {
this.ObsPhoneNumber = obsPhoneNumber;
}

public String getObsPassword() {
return ObsPassword;
}

public void setObsPassword(String obsPassword) {
this.ObsPassword = obsPassword;
}

public String getObsPasswordConfirm() {
return ObsPasswordConfirm;
}

public void setObsPasswordConfirm(String obsPasswordConfirm) {
this.ObsPasswordConfirm = obsPasswordConfirm;
}

public String getToken() {
    return Token;
}

public void setToken(String token) {
    Token = token;
}

public boolean isSelected() {
return selected;
}

public void setSelected(boolean selected) {
this.selected = selected;
}

public boolean isCreatedByUser() {
return createdByUser;
}

public void setCreatedByUser(boolean createdByUser) {
this.createdByUser = createdByUser;
}

public String getCreationDate() {
return creationDate;
}

public void setCreationDate(String creationDate) {
this.creationDate = creationDate;
}

public int getSynch() {
return synch;
}

public void setSynch(int synch) {
this.synch = synch;
}

/**
 * Two records are equal when their IdObs values are equal, and a null argument gives false.
 */
@Override
public boolean equals(Object object)
{
    if (object == null)
        return false;
    return  this.IdObs.equals(((Observateurs)object).getIdObs());
}

}
