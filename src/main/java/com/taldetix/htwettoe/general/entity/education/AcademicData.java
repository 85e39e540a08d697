/*
 * Room entity for the academic table, where each row holds English and Myanmar type labels and a
 * URL, and is linked to a crop through cropsyskey, which CropsOffline matches against the crop's
 * syskey.
 */
package com.taldetix.htwettoe.general.entity.education;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "academic")
public class AcademicData implements Serializable {
    /**
     * Local row key that Room generates on insert when it is 0; it is separate from the syskey
     * value.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long syskey;
    public long cropsyskey;
    public String academic_type_eng;
    public String academic_type_myan;
    public String url;

    public String getAcademic_type_eng() {
        return academic_type_eng;
    }

    public String getAcademic_type_myan() {
        return academic_type_myan;
    }

    /**
     * Boxes the primitive field as Long, so the result is never null; getSyskey behaves the same.
     */
    public Long getCropsyskey() {
        return cropsyskey;
    }

    public long getId() {
        return id;
    }

    public Long getSyskey() {
        return syskey;
    }

    public String getUrl() {
        return url;
    }

    public void setAcademic_type_eng(String academic_type_eng) {
        this.academic_type_eng = academic_type_eng;
    }

    public void setAcademic_type_myan(String academic_type_myan) {
        this.academic_type_myan = academic_type_myan;
    }

    public void setCropsyskey(long cropsyskey) {
        this.cropsyskey = cropsyskey;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
