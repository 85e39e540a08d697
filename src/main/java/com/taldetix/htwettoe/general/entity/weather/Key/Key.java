/*
 * Serializable holder of a single string field, returned unchanged by getKey.
 */
package com.taldetix.htwettoe.general.entity.weather.Key;

import java.io.Serializable;

public class Key implements Serializable {
    public String Key;

    public Key() {
    }

    public String getKey() {
        return Key;
    }
}
