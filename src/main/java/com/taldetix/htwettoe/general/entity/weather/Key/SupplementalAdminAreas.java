/*
 * Holds one extra administrative area entry with only a level, a localized name and an English
 * name. Unlike AdministrativeArea, it has no identifier, type or country.
 */
package com.taldetix.htwettoe.general.entity.weather.Key;

import java.io.Serializable;

public class SupplementalAdminAreas implements Serializable{
    public int Level;

    public String LocalizedName;

    public String EnglishName;

    public SupplementalAdminAreas(int level, String localizedName, String englishName) {
        Level = level;
        LocalizedName = localizedName;
        EnglishName = englishName;
    }

    /**
     * Leaves Level at 0 and both names null until they are set.
     */
    public SupplementalAdminAreas() {
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public int getLevel() {
        return Level;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setLocalizedName(String localizedName) {
        LocalizedName = localizedName;
    }
}
