/*
 * Carries a Metric and an Imperial reading for one value. The two-argument constructor stores both
 * references as passed, while the no-argument one leaves them for the setters to fill.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Minimum implements Serializable
{
    public Metric Metric;
    public Imperial Imperial;

    public Minimum() {
    }

    /**
     * The arguments are stored, not copied, so later changes to the passed objects show through
     * here.
     */
    public Minimum(com.taldetix.htwettoe.general.entity.weather.Current.Metric metric, com.taldetix.htwettoe.general.entity.weather.Current.Imperial imperial) {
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
