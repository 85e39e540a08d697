/*
 * Room entity in option_table for one answer option, keyed by option_id and tied to a post through
 * postSyskey.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "option_table")
public class Quiz implements Serializable {
    @PrimaryKey public long option_id;
    public String label;
    public String page_type;
    public long postSyskey;

    public String getLabel() {
        return label;
    }

    public long getOption_id() {
        return option_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public long getPostSyskey() {
        return postSyskey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOption_id(long option_id) {
        this.option_id = option_id;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    /**
     * The parameter is named syskey, but it sets postSyskey.
     */
    public void setPostSyskey(long syskey) {
        this.postSyskey = syskey;
    }
}
