/*
 * Keeps a Metric and an Imperial value for the same measurement. The setters replace either
 * reference independently, so updating one side leaves the other stale unless both are set.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class DewPoint implements Serializable
{
    public Metric Metric;
    public Imperial Imperial;

    /**
     * Java serialization of this object also writes the nested Metric and Imperial, which is why
     * those types implement Serializable too.
     */
    public DewPoint() {
    }

    public DewPoint(com.taldetix.htwettoe.general.entity.weather.Current.Metric metric, com.taldetix.htwettoe.general.entity.weather.Current.Imperial imperial) {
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
