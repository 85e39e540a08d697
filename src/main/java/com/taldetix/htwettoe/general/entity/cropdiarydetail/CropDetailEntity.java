/*
 * Room entity for crop_table holding one crop plot's season and activity status, dates, progress
 * percents, acreage, cost, image and duration, keyed by crop_plot_id. Each non-ignored field
 * becomes a column named exactly after the field. The four @Ignore fields are never written to
 * this table, so the nested crop, to-do, summary and activity data exist only in memory on this
 * object. The child lists have their own tables, and CropDetailOffline loads them back by matching
 * crop_plot_id. Getters and setters read and write fields without checks or copying.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.taldetix.htwettoe.general.entity.user.CropData;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "crop_table")
public class CropDetailEntity implements Serializable {

    @PrimaryKey
    public long crop_plot_id;
    public long crop_id;
    public int season_status;
    public int activity_status;
    public String crop_name;
    public String crop_name_mm;
    public String start_date;
    public String end_date;
    public int finished_percent;
    /**
     * Acre and cost are stored as strings, so any arithmetic on them needs parsing by the caller.
     */
    public String acre;
    public String cost;
    public String crop_img;
    public int current_percent;
    public int duration;
    public String last_updated_date;
    /**
     * Ignored by Room: not written to crop_table and left null when this entity is read back.
     */
    @Ignore
    public CropData crop;

    /**
     * The to-do, summary and activity lists are ignored here and start null. To persist their
     * items, insert them into their own tables with crop_plot_id set to this plot's id, because
     * that column is what the relations in CropDetailOffline join on.
     */
    @Ignore
    public ArrayList<PredefineTask> to_do;

    @Ignore
    public ArrayList<SummaryActivityData> summary_activity;

    @Ignore
    public ArrayList<ActivityData> activity;

    public long getCrop_plot_id() {
        return crop_plot_id;
    }

    public void setCrop_plot_id(long crop_plot_id) {
        this.crop_plot_id = crop_plot_id;
    }

    public long getCrop_id() {
        return crop_id;
    }

    public void setCrop_id(long crop_id) {
        this.crop_id = crop_id;
    }

    public int getSeason_status() {
        return season_status;
    }

    public void setSeason_status(int season_status) {
        this.season_status = season_status;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public String getCrop_name_mm() {
        return crop_name_mm;
    }

    public void setCrop_name_mm(String crop_name_mm) {
        this.crop_name_mm = crop_name_mm;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getFinished_percent() {
        return finished_percent;
    }

    public void setFinished_percent(int finished_percent) {
        this.finished_percent = finished_percent;
    }

    public String getAcre() {
        return acre;
    }

    public void setAcre(String acre) {
        this.acre = acre;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCrop_img() {
        return crop_img;
    }

    public void setCrop_img(String crop_img) {
        this.crop_img = crop_img;
    }

    public int getCurrent_percent() {
        return current_percent;
    }

    public void setCurrent_percent(int current_percent) {
        this.current_percent = current_percent;
    }

    public ArrayList<PredefineTask> getTo_do() {
        return to_do;
    }

    public void setTo_do(ArrayList<PredefineTask> to_do) {
        this.to_do = to_do;
    }

    public String getCrop_name() {
        return crop_name;
    }

    public void setCrop_name(String crop_name) {
        this.crop_name = crop_name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public ArrayList<SummaryActivityData> getSummary_activity() {
        return summary_activity;
    }

    public void setSummary_activity(ArrayList<SummaryActivityData> summary_activity) {
        this.summary_activity = summary_activity;
    }

    public ArrayList<ActivityData> getActivity() {
        return activity;
    }

    public void setActivity(ArrayList<ActivityData> activity) {
        this.activity = activity;
    }

    public CropData getCrop() {
        return crop;
    }

    public void setCrop(CropData crop) {
        this.crop = crop;
    }

    public String getLast_updated_date() {
        return last_updated_date;
    }

    public void setLast_updated_date(String last_updated_date) {
        this.last_updated_date = last_updated_date;
    }
}
