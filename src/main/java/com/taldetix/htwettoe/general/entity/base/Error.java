/*
 * Pairs a numeric error code with its text description, each with a getter and a setter.
 */
package com.taldetix.htwettoe.general.entity.base;

import java.io.Serializable;

/**
 * Shares its simple name with java.lang.Error, and classes in this package resolve Error to this
 * type.
 */
public class Error implements Serializable {
    public long error_code;
    public String error_desc;

    public long getError_code() {
        return error_code;
    }

    public String getError_desc() {
        return error_desc;
    }

    public void setError_code(long error_code) {
        this.error_code = error_code;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }
}
