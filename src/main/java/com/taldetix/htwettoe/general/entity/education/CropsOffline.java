/*
 * Room query result that pairs one embedded Crops row with its AcademicData rows.
 */
package com.taldetix.htwettoe.general.entity.education;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CropsOffline implements Serializable {

    @Embedded
    public Crops crops;

    /**
     * Room fills this with every academic row whose cropsyskey equals crops.syskey. If none match,
     * the list is empty, and the initial empty list keeps it non-null on an instance built by
     * hand.
     */
    @Relation(entity = AcademicData.class, parentColumn = "syskey", entityColumn = "cropsyskey")
    public List<AcademicData> academicData = new ArrayList<>();

    public List<AcademicData> getAcademicData() {
        return academicData;
    }

    public Crops getCrops() {
        return crops;
    }

    public void setAcademicData(List<AcademicData> academicData) {
        this.academicData = academicData;
    }

    public void setCrops(Crops crops) {
        this.crops = crops;
    }
}
