package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "todo_table")
public class PredefineTask implements Serializable {

    /**
     * Local key that Room assigns when it is 0 on insert. The activity_id field is separate from
     * it, and nothing here makes activity_id unique per row.
     */
    @PrimaryKey(autoGenerate = true)
    public long auto_key;
    public long activity_id;
    public long crop_plot_id;
    public int point;
    public int done_status;
    public String target_date;
    /**
     * The column name is the field name as spelled, so renaming this field changes the stored
     * schema.
     */
    public String recommentdation;
    public String activity_name;
    public String activity_icon;

    @Ignore
    public ArrayList<SubActivity> sub_activity;

    public long getAuto_key() {
        return auto_key;
    }

    public void setAuto_key(long auto_key) {
        this.auto_key = auto_key;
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

    public int getDone_status() {
        return done_status;
    }

    public void setDone_status(int done_status) {
        this.done_status = done_status;
    }

    public String getTarget_date() {
        return target_date;
    }

    public void setTarget_date(String target_date) {
        this.target_date = target_date;
    }

    public String getRecommentdation() {
        return recommentdation;
    }

    public void setRecommentdation(String recommentdation) {
        this.recommentdation = recommentdation;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_icon() {
        return activity_icon;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }

    public ArrayList<SubActivity> getSub_activity() {
        return sub_activity;
    }

    public void setSub_activity(ArrayList<SubActivity> sub_activity) {
        this.sub_activity = sub_activity;
    }
}
