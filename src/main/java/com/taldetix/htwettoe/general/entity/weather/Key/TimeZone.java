/*
 * Holds a time zone description: a code, a name, the offset from GMT, whether daylight saving is
 * in effect, and the next offset change kept as an unparsed String. Fields are public and mirrored
 * by accessors.
 */
package com.taldetix.htwettoe.general.entity.weather.Key;

import java.io.Serializable;

public class TimeZone implements Serializable{
    public String Code;

    public String Name;

    /**
     * Stored as a double, so an offset that is not a whole number can be held.
     */
    public double GmtOffset;

    public boolean IsDaylightSaving;

    public String NextOffsetChange;

    public TimeZone(String code, String name, double gmtOffset, boolean isDaylightSaving, String nextOffsetChange) {
        Code = code;
        Name = name;
        GmtOffset = gmtOffset;
        IsDaylightSaving = isDaylightSaving;
        NextOffsetChange = nextOffsetChange;
    }

    public TimeZone() {
    }

    public String getCode() {
        return Code;
    }

    public double getGmtOffset() {
        return GmtOffset;
    }

    public String getName() {
        return Name;
    }

    public String getNextOffsetChange() {
        return NextOffsetChange;
    }

    /**
     * Named in the JavaBean style for booleans, so isDaylightSaving and setDaylightSaving map to a
     * property called daylightSaving rather than to the field name IsDaylightSaving.
     */
    public boolean isDaylightSaving() {
        return IsDaylightSaving;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDaylightSaving(boolean daylightSaving) {
        IsDaylightSaving = daylightSaving;
    }

    public void setGmtOffset(double gmtOffset) {
        GmtOffset = gmtOffset;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNextOffsetChange(String nextOffsetChange) {
        NextOffsetChange = nextOffsetChange;
    }
}
