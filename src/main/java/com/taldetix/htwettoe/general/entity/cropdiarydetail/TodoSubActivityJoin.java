package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Link row pairing an activity_id with a sub_id. Only the generated id is unique, so the same pair
 * can be stored twice.
 */
@Entity(tableName = "todo_subactivity_table")
public class TodoSubActivityJoin implements Serializable {

    /**
     * Leave id at 0 on insert so Room assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long activity_id;
    public long sub_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public long getSub_id() {
        return sub_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }
}
