/*
 * Holds a Metric and an Imperial object as a Serializable pair, settable through the constructor,
 * the setters or the public fields, all without null checks or copying.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Precip1hr implements Serializable {
	
	public Metric          Metric;
	public Imperial        Imperial;
	public Precip1hr() {}
	public Precip1hr(Metric Metric, Imperial Imperial) {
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
