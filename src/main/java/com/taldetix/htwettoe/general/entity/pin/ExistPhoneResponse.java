/*
 * Holds one flag, exist, which defaults to false; isExit and setExit read and write that field.
 */
package com.taldetix.htwettoe.general.entity.pin;

import java.io.Serializable;

public class ExistPhoneResponse implements Serializable {
    public boolean exist;

    public boolean isExit() {
        return exist;
    }

    public void setExit(boolean exist) {
        this.exist = exist;
    }
}
