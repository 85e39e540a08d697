/*
 * Describes a detected crop by its syskey, its _mm and _eng titles and a double percentage, with
 * an attached base Error.
 */
package com.taldetix.htwettoe.general.entity.ai;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.io.Serializable;

public class Crop implements Serializable {
    public long syskey;
    public String title_mm;
    public String title_eng;
    public double percentage;
    /**
     * Unlike the other fields, this one has no getter or setter, so it is read and written only as
     * a public field.
     */
    public Error error;

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getTitle_mm() {
        return title_mm;
    }

    public void setTitle_mm(String title_mm) {
        this.title_mm = title_mm;
    }

    public String getTitle_eng() {
        return title_eng;
    }

    public void setTitle_eng(String title_eng) {
        this.title_eng = title_eng;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }
}
