/*
 * Plain holder of five strings (lat, log, their reference strings and a date), all null until set.
 * Nothing here parses or checks them, so whatever format the caller stores comes back unchanged.
 */
package com.taldetix.htwettoe.general.entity;

public class FileMetaData {

    public String lat;
    public String log;
    public String latRef;
    public String logRef;
    public String date;

    public String getDate() {
        return date;
    }

    public String getLat() {
        return lat;
    }

    public String getLatRef() {
        return latRef;
    }

    public String getLog() {
        return log;
    }

    public String getLogRef() {
        return logRef;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * The parameter is named lat_ref, but it fills latRef; setLogRef likewise fills logRef.
     */
    public void setLatRef(String lat_ref) {
        this.latRef = lat_ref;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogRef(String log_ref) {
        this.logRef = log_ref;
    }

}
