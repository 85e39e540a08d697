/*
 * Carries a single Error value, which stays null until setError is called.
 */
package com.taldetix.htwettoe.general.entity.base;

public class BaseEntitiy {
    public Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
