/*
 * Room entity for the crops table holding one crop's syskey, English and Myanmar names and a URL.
 * Its academic entries live in the academic table and are joined back by CropsOffline through
 * syskey; the acdata list is only an in-memory copy.
 */
package com.taldetix.htwettoe.general.entity.education;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "crops")
public class Crops implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long syskey;
    public String crop_type_eng;
    public String crop_type_myan;
    public String url;
    @Ignore
    public ArrayList<AcademicData> acdata;

    public ArrayList<AcademicData> getAcdata() {
        return acdata;
    }

    public String getCrop_type_eng() {
        return crop_type_eng;
    }

    public String getCrop_type_myan() {
        return crop_type_myan;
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

    public void setAcdata(ArrayList<AcademicData> acdata) {
        this.acdata = acdata;
    }

    public void setCrop_type_eng(String crop_type_eng) {
        this.crop_type_eng = crop_type_eng;
    }

    public void setCrop_type_myan(String crop_type_myan) {
        this.crop_type_myan = crop_type_myan;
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
