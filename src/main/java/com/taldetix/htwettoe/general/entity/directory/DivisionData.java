/*
 * Holds one division's integer id, eng_name and mm_name, and its list of Township entries, on top
 * of whatever BaseEntitiy contributes. The id is an int while Township ids are long, so code
 * mixing the two has to widen or cast.
 */
package com.taldetix.htwettoe.general.entity.directory;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;
import java.util.ArrayList;

public class DivisionData extends BaseEntitiy implements Serializable {
    public int division_id;
    public String eng_name,mm_name;
    public ArrayList<Township> township;

    public int getDivision_id() {
        return division_id;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getMm_name() {
        return mm_name;
    }

    public void setMm_name(String mm_name) {
        this.mm_name = mm_name;
    }

    public ArrayList<Township> getTownship() {
        return township;
    }

    public void setTownship(ArrayList<Township> township) {
        this.township = township;
    }
}
