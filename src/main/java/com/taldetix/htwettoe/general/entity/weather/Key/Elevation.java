/*
 * Pairs a metric and an imperial measurement of one elevation, held in public fields and mirrored
 * by getters and setters. Serializing an Elevation also serializes both nested objects, so Metric
 * and Imperial must be serializable as well.
 */
package com.taldetix.htwettoe.general.entity.weather.Key;

import com.taldetix.htwettoe.general.entity.weather.Current.Imperial;
import com.taldetix.htwettoe.general.entity.weather.Current.Metric;

import java.io.Serializable;

public class Elevation implements Serializable{
    public Metric Metric;

    public Imperial Imperial;

    public Elevation(Metric metric, Imperial imperial) {
        Metric = metric;
        Imperial = imperial;
    }

    public Elevation() {
    }

    public Imperial getImperial() {
        return Imperial;
    }

    public Metric getMetric() {
        return Metric;
    }

    public void setImperial(Imperial imperial) {
        Imperial = imperial;
    }

    public void setMetric(Metric metric) {
        Metric = metric;
    }
}
