/*
 * Keeps a Metric and an Imperial object together; both start null under the no-argument
 * constructor, and the two-argument constructor takes Metric first, then Imperial.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class RealFeelTemperature implements Serializable {
	
	public Metric          Metric;
	public Imperial        Imperial;
	public RealFeelTemperature() {}
	public RealFeelTemperature(Metric Metric, Imperial Imperial) {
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
