package com.brilalio.birds.network;

import java.util.List;

/**
 * The server's answer envelope: status and message on every answer, then obs (one object, from
 * login), data (lists), id, serial and synch (sync answers) or url (report and map answers).
 */
public class ApiDataList<T> {

    private boolean status;
    private String message;
    private T obs;
    private List<T> data;
    private Integer id;
    private String serial;
    private int synch;
    private String url;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getObs() {
        return obs;
    }

    public List<T> getData() {
        return data;
    }

    public Integer getId() {
        return id;
    }

    public String getSerial() {
        return serial;
    }

    public int getSynch() {
        return synch;
    }

    public String getUrl() {
        return url;
    }
}
