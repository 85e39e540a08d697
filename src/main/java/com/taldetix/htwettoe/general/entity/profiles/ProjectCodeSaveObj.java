/*
 * Pairs a project_code String with a user_id, given through the only constructor; with no
 * accessors, callers read the public fields.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class ProjectCodeSaveObj {
    public String project_code;
    public long user_id;

    public ProjectCodeSaveObj(String project_code, long user_id) {
        this.project_code = project_code;
        this.user_id = user_id;
    }
}
