/*
 * Holds a list of ProjectData in the field project, which is read and written through getData and
 * setData.
 */
package com.taldetix.htwettoe.general.entity.project;

import java.util.ArrayList;

public class ProjectDataSet {
    public ArrayList<ProjectData> project;

    public ArrayList<ProjectData> getData() {
        return project;
    }

    public void setData(ArrayList<ProjectData> project) {
        this.project = project;
    }
}
