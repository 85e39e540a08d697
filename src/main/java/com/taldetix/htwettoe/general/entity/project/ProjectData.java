/*
 * Plain holder of a project's numeric id and its name, each read through a getter.
 */
package com.taldetix.htwettoe.general.entity.project;

public class ProjectData {
    public long project_id;
    public String project_name;

    public long getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }
}
