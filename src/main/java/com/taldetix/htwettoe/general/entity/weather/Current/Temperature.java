/*
 * Holds a Metric and an Imperial object in a Serializable pair whose getters and setters act on
 * the public fields directly, with no conversion between the two.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Temperature implements Serializable {
	
	public Metric          Metric;
	public Imperial        Imperial;
	public Temperature() {}
	public Temperature(Metric Metric, Imperial Imperial) {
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
