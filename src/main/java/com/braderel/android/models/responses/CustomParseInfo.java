/*
 * Holds an app id string and a server string, each read and replaced through its own getter and
 * setter.
 */
package com.braderel.android.models.responses;

public class CustomParseInfo {
    private String app_id;
    private String server;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
}
