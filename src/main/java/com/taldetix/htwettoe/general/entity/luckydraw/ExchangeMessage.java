/*
 * Serializable pairing of one ChangedItem with a text message; the constructor sets both, and each
 * can later be replaced through its setter.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class ExchangeMessage implements Serializable{
    /**
     * Serializing the message also serializes this item, which works because ChangedItem
     * implements Serializable.
     */
    public ChangedItem changePrize;
    public String message;

    public ExchangeMessage(ChangedItem changePrize,String message){
        this.changePrize = changePrize;
        this.message = message;
    }

    public ChangedItem getChangePrize() {
        return changePrize;
    }

    public String getMessage() {
        return message;
    }

    public void setChangePrize(ChangedItem changePrize) {
        this.changePrize = changePrize;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
