/*
 * Serializable class with only an empty constructor and no fields.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Sun implements Serializable {

    public Sun() {
    }
}
