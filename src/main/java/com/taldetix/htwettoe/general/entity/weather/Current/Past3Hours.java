/*
 * Keeps a Metric and an Imperial object together for serialization; the two-argument constructor
 * or later setter calls fill the fields, and no method copies or validates them.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past3Hours implements Serializable {
	public Metric          Metric;
    public Imperial        Imperial;
    public Past3Hours() {}
	public Past3Hours(Metric Metric, Imperial Imperial) {
		super();
		this.Metric = Metric;
		this.Imperial = Imperial;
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
