/*
 * Holds a summary over a span of time: an effective point and an end point, each kept as text and
 * as an epoch number, plus severity, text, category and two links. Every accessor reads or writes
 * one field with no checks.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Headline  implements Serializable {
    /**
     * The text and epoch forms of each date are set separately, so EffectiveDate and
     * EffectiveEpochDate can disagree if only one is updated.
     */
    public String EffectiveDate;
    public long EffectiveEpochDate;
    /**
     * A plain int with no range check; the no-argument constructor leaves it 0.
     */
    public int Severity;
    public String Text;
    public String Category;
    public String EndDate;
    public long EndEpochDate;
    public String MobileLink;
    public String Link;

    /**
     * Leaves every string null and both epoch numbers 0.
     */
    public Headline(){

    }

    /**
     * Parameter order matches the field order above, so positional arguments map one to one onto
     * the fields.
     */
    public Headline(String effectiveDate, long effectiveEpochDate, int severity, String text, String category, String endDate, long endEpochDate, String mobileLink, String link) {
        EffectiveDate = effectiveDate;
        EffectiveEpochDate = effectiveEpochDate;
        Severity = severity;
        Text = text;
        Category = category;
        EndDate = endDate;
        EndEpochDate = endEpochDate;
        MobileLink = mobileLink;
        Link = link;
    }

    public String getCategory() {
        return Category;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public long getEffectiveEpochDate() {
        return EffectiveEpochDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public long getEndEpochDate() {
        return EndEpochDate;
    }

    public String getLink() {
        return Link;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public int getSeverity() {
        return Severity;
    }

    public String getText() {
        return Text;
    }


    public void setCategory(String category) {
        Category = category;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public void setEffectiveEpochDate(long effectiveEpochDate) {
        EffectiveEpochDate = effectiveEpochDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndEpochDate(long endEpochDate) {
        EndEpochDate = endEpochDate;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setMobileLink(String mobileLink) {
        MobileLink = mobileLink;
    }

    public void setSeverity(int severity) {
        Severity = severity;
    }

    public void setText(String text) {
        Text = text;
    }
}
