/*
 * Holds two name Strings, name_eng and name_mm, as public fields with getters and setters; both
 * stay null until set.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class OccupationData {
    public String name_eng;
    public String name_mm;

    public String getName_eng() {
        return name_eng;
    }

    public String getName_mm() {
        return name_mm;
    }

    public void setName_eng(String name_eng) {
        this.name_eng = name_eng;
    }

    public void setName_mm(String name_mm) {
        this.name_mm = name_mm;
    }
}
