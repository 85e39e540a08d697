/*
 * Holds one selectable item: a long id, two name Strings and a choose_status flag, with a getter
 * and setter for each.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class ProfileCropData {
    public long id;
    public String name_eng;
    public String name_mm;
    /**
     * choose_status defaults to false and id to 0 until set, so an unset instance reads as
     * unchosen with id 0.
     */
    public boolean choose_status;

    public long getId() {
        return id;
    }

    public String getName_eng() {
        return name_eng;
    }

    public String getName_mm() {
        return name_mm;
    }

    public boolean isChoose_status() {
        return choose_status;
    }

    public void setChoose_status(boolean choose_status) {
        this.choose_status = choose_status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName_eng(String name_eng) {
        this.name_eng = name_eng;
    }

    public void setName_mm(String name_mm) {
        this.name_mm = name_mm;
    }
}
