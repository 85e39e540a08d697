/*
 * Room entity for sub_activity_table holding a sub-activity's id and name.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "sub_activity_table")
public class SubActivity implements Serializable {

    /**
     * Supplied by the caller, not generated, so each sub_id can appear in only one row.
     */
    @PrimaryKey()
    public long sub_id;
    public String sub_name;

    @Ignore
    public SubActivity() {
    }

    public SubActivity(String sub_name, long sub_id) {
        this.sub_id = sub_id;
        this.sub_name = sub_name;
    }

    public long getSub_id() {
        return sub_id;
    }

    public void setSub_id(long sub_id) {
        this.sub_id = sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}
