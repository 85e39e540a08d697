/*
 * Groups a plot name, a crop name, a crop status and a list of CropItem values into one object,
 * built through its single constructor and changed through setters.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import java.util.ArrayList;

public class CropDashboard {
    public String plotname;
    public String cropName;
    public String cropStatus;
    public ArrayList<CropItem> cropItemArrayList;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * here.
     */
    public CropDashboard(String plotname, String cropName, String cropStatus, ArrayList<CropItem> cropItemArrayList) {
        this.plotname = plotname;
        this.cropName = cropName;
        this.cropStatus = cropStatus;
        this.cropItemArrayList = cropItemArrayList;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCropStatus() {
        return cropStatus;
    }

    public ArrayList<CropItem> getCropItemArrayList() {
        return cropItemArrayList;
    }

    /**
     * The accessor pair is named getPlotName and setPlotName while the field is plotname, so a
     * search by field name misses them.
     */
    public String getPlotName() {
        return plotname;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropStatus(String cropStatus) {
        this.cropStatus = cropStatus;
    }

    public void setCropItemArrayList(ArrayList<CropItem> cropItemArrayList) {
        this.cropItemArrayList = cropItemArrayList;
    }

    public void setPlotName(String plotname) {
        this.plotname = plotname;
    }
}
