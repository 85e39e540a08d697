/*
 * Serializable result of a claim, holding a status code and message, the lucky draw type and its
 * status, a response message, a token and the prize description. There is no constructor, so every
 * int starts at 0 and every String at null until set.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class ClaimProduct implements Serializable
{
    public int status;
    public String message;
    public int luckyDrawType;
    public int luckyDrawStatus;
    public String respMessage;
    public String token;
    /**
     * Has a getter but no setter, so it is written by assigning the public field directly.
     */
    public String prizeDescription;

    public int getLuckyDrawStatus() {
        return luckyDrawStatus;
    }

    public int getLuckyDrawType() {
        return luckyDrawType;
    }

    public String getMessage() {
        return message;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setLuckyDrawStatus(int luckyDrawStatus) {
        this.luckyDrawStatus = luckyDrawStatus;
    }

    public void setLuckyDrawType(int luckyDrawType) {
        this.luckyDrawType = luckyDrawType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
