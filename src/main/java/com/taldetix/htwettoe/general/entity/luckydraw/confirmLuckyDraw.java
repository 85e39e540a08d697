/*
 * Serializable pair of a message and a winPrize; each getter returns its public field, which is
 * null unless written.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class confirmLuckyDraw implements Serializable {
    public String message;
    public winPrize wonPrize;

    public String getMessage() {
        return message;
    }

    public winPrize getWonPrize() {
        return wonPrize;
    }
}
