/*
 * Serializable holder of key, name and type strings, with getters only, so values are written
 * through the public fields.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class Prize implements Serializable {
    public String key;
    public String name;
    public String type;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
