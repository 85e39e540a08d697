/*
 * Serializable holder of a company's name, a point value and a list of unclaimed winPrize entries,
 * each returned unchanged by its getter.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;
import java.util.ArrayList;

public class winnerPrize implements Serializable {
    public String companyName;
    public int point;
    public ArrayList<winPrize> unclaimList;

    public String getCompanyName() {
        return companyName;
    }

    public int getPoint() {
        return point;
    }

    public ArrayList<winPrize> getUnclaimList() {
        return unclaimList;
    }
}
