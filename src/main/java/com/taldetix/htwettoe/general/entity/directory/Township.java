/*
 * Holds one township's long id, eng_name and mm_name, all set together by its only constructor.
 * DivisionData keeps a list of these, and being Serializable lets that list serialize along with
 * it.
 */
package com.taldetix.htwettoe.general.entity.directory;

import java.io.Serializable;

public class Township implements Serializable {
    public long township_id;
    public String eng_name,mm_name;

    public Township(long township_id, String eng_name, String mm_name) {
        this.township_id = township_id;
        this.eng_name = eng_name;
        this.mm_name = mm_name;
    }

    public long getTownship_id() {
        return township_id;
    }

    public void setTownship_id(long township_id) {
        this.township_id = township_id;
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
}
