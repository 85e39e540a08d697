package com.taldetix.htwettoe.general.entity.search;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room table of past search strings. The unique index on searchValue makes inserting a value
 * already present a constraint conflict, and its outcome depends on the conflict strategy of the
 * inserting call.
 */
@Entity(tableName = "WordSearch_table",
        indices = @Index(value = "searchValue",unique = true))
public class WordSearch {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String searchValue;

    public int getId() {
        return id;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
