package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "done_task_table")
public class DoneActivity implements Serializable {

    /**
     * Room assigns a fresh id when this is 0 on insert. The id exists only in the local table and
     * has no counterpart field in SyncTask.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long cost;
    public long sub_activity_id;
    public long activity_id;
    public long crop_plot_id;
    /**
     * Independent of id and not generated by Room; whatever value the caller sets is stored as is.
     */
    public long syskey;
    public int point;
    /**
     * The date is kept as text, so any ordering or comparison of it in SQL queries compares
     * strings.
     */
    public String date;
    public String activity_icon;
    public String activity_name;
    public String sub_activity_name;
    public int sync_status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
