/*
 * Serializable holder of six strings and the int prizeType, with getters only, so values arrive by
 * writing the public fields.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class winPrize implements Serializable {
    public String token;
    public String date;
    public String type;
    /**
     * prizeType reads 0 while unset, and the strings read null.
     */
    public int prizeType;
    public String prize;
    public String prizeDescription;
    public String productName;

    public String getDate() {
        return date;
    }

    public String getPrize() {
        return prize;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getProductName() {
        return productName;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }
}
