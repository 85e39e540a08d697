/*
 * Serializable pairing of a list of Prize entries with a key string. The constructor keeps the
 * caller's list reference rather than a copy, so later changes to that list show through
 * getPrizelist.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;
import java.util.ArrayList;

public class PrizeList implements Serializable{
    public ArrayList<Prize> prizelist;
    public String key;

    public PrizeList(ArrayList<Prize> prizelist, String key) {
        this.prizelist = prizelist;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<Prize> getPrizelist() {
        return prizelist;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPrizelist(ArrayList<Prize> prizelist) {
        this.prizelist = prizelist;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList's own toString, as bracketed, comma-separated
        // elements.
        return "PrizeList{" +
                "prizelist=" + prizelist +
                ", key='" + key + '\'' +
                '}';
    }
}
