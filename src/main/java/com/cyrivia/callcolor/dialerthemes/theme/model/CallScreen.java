/*
 * A plain mutable holder for one screen record: an int id and state and a url and path string,
 * each read and written through its own getter and setter with no checks.
 */
package com.cyrivia.callcolor.dialerthemes.theme.model;

/**
 * One row of the SCREEN table that CallScreenDAO reads and writes.
 */
public class CallScreen {
    private int id;
    private String url;
    private String path;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
