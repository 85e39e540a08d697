/*
 * Holds a direction as an integer Degrees value plus Localized and English text. Nothing limits
 * Degrees to a range such as 0 to 359, and the no-argument constructor leaves it 0 with both
 * strings null.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Direction  implements Serializable {
    public int Degrees;
    public String Localized;
    public String English;

    public Direction(){

    }
    public Direction(int degrees, String localized, String english) {
        Degrees = degrees;
        Localized = localized;
        English = english;
    }

    public int getDegrees() {
        return Degrees;
    }

    public String getEnglish() {
        return English;
    }

    public String getLocalized() {
        return Localized;
    }
    public void setDegrees(int degrees) {
        Degrees = degrees;
    }

    public void setEnglish(String english) {
        English = english;
    }

    public void setLocalized(String localized) {
        Localized = localized;
    }
}
