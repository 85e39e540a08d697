/*
 * Query result that Room fills from one crop_table row, embedded as its own columns, plus three
 * child lists. Each list holds the rows whose crop_plot_id equals that row's crop_plot_id. It has
 * no @Entity, so it cannot be inserted and serves only as a read model.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CropDetailOffline implements Serializable {

    @Embedded
    public CropDetailEntity cropDetailEntity;

    @Relation(
            entity = ActivityData.class,
            parentColumn = "crop_plot_id",
            entityColumn = "crop_plot_id"
    )
    public List<ActivityData> activity;

    @Relation(
            entity = SummaryActivityData.class,
            parentColumn = "crop_plot_id",
            entityColumn = "crop_plot_id"
    )
    public List<SummaryActivityData> summaryActivity;


    /**
     * Loaded to-do items keep a null sub_activity, because that field is ignored by Room and no
     * relation here fills it.
     */
    @Relation(
            entity = PredefineTask.class,
            parentColumn = "crop_plot_id",
            entityColumn = "crop_plot_id"
    )
    public List<PredefineTask> toDo;

    /**
     * The lists start empty rather than null, so an instance built by hand yields empty lists
     * instead of null.
     */
    public CropDetailOffline() {
        activity = new ArrayList<>();
        summaryActivity = new ArrayList<>();
        toDo = new ArrayList<>();
    }

    public CropDetailEntity getCropDetailEntity() {
        return cropDetailEntity;
    }

    public void setCropDetailEntity(CropDetailEntity cropDetailEntity) {
        this.cropDetailEntity = cropDetailEntity;
    }

    public List<ActivityData> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityData> activity) {
        this.activity = activity;
    }

    public List<SummaryActivityData> getSummary_activity() {
        return summaryActivity;
    }

    public void setSummary_activity(List<SummaryActivityData> summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    public List<PredefineTask> getTo_do() {
        return toDo;
    }

    public void setTo_do(List<PredefineTask> toDo) {
        this.toDo = toDo;
    }
}
