/*
 * Holds four request values: two code strings, a keyword and a numeric id, all set by the single
 * constructor.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;

public class EShopRequestObj implements Serializable{

    public String s_pcode, t_pcode, keyword;
    public long cn_id;

    /**
     * Arguments are stored in the order given, so swapping s_pcode and t_pcode at a call site
     * compiles without error. Nothing checks the strings for null.
     */
    public EShopRequestObj(String s_pcode, String t_pcode, String keyword, long cn_id) {
        this.s_pcode = s_pcode;
        this.t_pcode = t_pcode;
        this.keyword = keyword;
        this.cn_id = cn_id;
    }

    public long getCn_id() {
        return cn_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getS_pcode() {
        return s_pcode;
    }

    public String getT_pcode() {
        return t_pcode;
    }

    public void setCn_id(long cn_id) {
        this.cn_id = cn_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setS_pcode(String s_pcode) {
        this.s_pcode = s_pcode;
    }

    public void setT_pcode(String t_pcode) {
        this.t_pcode = t_pcode;
    }
}
