/*
 * Pairs a Metric and an Imperial object; Wind and WindGust each hold a Speed and reach these
 * values through it, and the class adds no logic beyond storing them.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Speed implements Serializable {
	public Metric          Metric;
	public Imperial        Imperial;
	public Speed() {}
	public Speed(Metric Metric, Imperial Imperial) {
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
