/*
 * Stores a single quantity twice, once as a Metric and once as an Imperial object, and hands back
 * whatever references were set, with no conversion or check between them.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Ceiling implements Serializable
{
    public Metric Metric;
    public Imperial Imperial;

    /**
     * After this constructor both fields are null, so callers must set them or null-check before
     * use.
     */
    public Ceiling() {
    }

    public Ceiling(com.taldetix.htwettoe.general.entity.weather.Current.Metric metric, com.taldetix.htwettoe.general.entity.weather.Current.Imperial imperial) {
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
