/*
 * Serializable pair of cname and the int tp, set by its only constructor; the getters read them
 * back, and both fields stay public.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class totalpointbycompany implements Serializable {
    public String cname;
    public int tp;

    public totalpointbycompany(String cname, int tp) {
        this.cname = cname;
        this.tp = tp;
    }

    public String getCname() {
        return cname;
    }

    public int getTp() {
        return tp;
    }
}
