/*
 * Plain serializable record with the same field names and types as DoneActivity, except that it
 * has no local id. It has no Room annotations, so it is never stored as a table, and SyncTaskList
 * groups instances of it. Getters and setters only read and write the public fields.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import java.io.Serializable;

public class SyncTask implements Serializable {

    /**
     * With no id field, a SyncTask cannot by itself name the done_task_table row it matches. The
     * only keys it carries are syskey and the activity, sub-activity and crop plot ids.
     */
    public long cost;
    public long sub_activity_id;
    public long activity_id;
    public long crop_plot_id;
    public long syskey;
    public int point;
    /**
     * A free-form string; no format is checked here.
     */
    public String date;
    public String activity_icon;
    public String activity_name;
    public String sub_activity_name;
    public int sync_status;

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public long getSub_activity_id() {
        return sub_activity_id;
    }

    public void setSub_activity_id(long sub_activity_id) {
        this.sub_activity_id = sub_activity_id;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public long getCrop_plot_id() {
        return crop_plot_id;
    }

    public void setCrop_plot_id(long crop_plot_id) {
        this.crop_plot_id = crop_plot_id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getActivity_icon() {
        return activity_icon;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getSub_activity_name() {
        return sub_activity_name;
    }

    public void setSub_activity_name(String sub_activity_name) {
        this.sub_activity_name = sub_activity_name;
    }

    public int getSync_status() {
        return sync_status;
    }

    public void setSync_status(int sync_status) {
        this.sync_status = sync_status;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }
}
