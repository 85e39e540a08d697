/*
 * Pairs a Metric and an Imperial object in a Serializable holder whose public fields and getters
 * expose the same references; the no-argument constructor leaves both fields null until set.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past24Hours implements Serializable {
	public Metric          Metric;
	public Imperial        Imperial;
	public Past24Hours() {}
	public Past24Hours(Metric Metric, Imperial Imperial) {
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
