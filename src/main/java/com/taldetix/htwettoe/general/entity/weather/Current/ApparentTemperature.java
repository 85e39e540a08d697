/*
 * Pairs a Metric and an Imperial reading of one quantity, each with its own Value, Unit and
 * UnitType. No conversion is done, so keeping the two halves consistent is up to whoever fills
 * them.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class ApparentTemperature implements Serializable {

    public Metric Metric;
    public Imperial Imperial;

    /**
     * Leaves both halves null until they are set, so check getMetric() before reading its Value.
     */
    public ApparentTemperature() {
    }

    public ApparentTemperature(com.taldetix.htwettoe.general.entity.weather.Current.Metric metric, com.taldetix.htwettoe.general.entity.weather.Current.Imperial imperial) {
        Metric = metric;
        Imperial = imperial;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Imperial getImperial() {
        return Imperial;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Metric getMetric() {
        return Metric;
    }

    public void setImperial(com.taldetix.htwettoe.general.entity.weather.Current.Imperial imperial) {
        Imperial = imperial;
    }

    public void setMetric(com.taldetix.htwettoe.general.entity.weather.Current.Metric metric) {
        Metric = metric;
    }
}
