/*
 * Stores a Metric and an Imperial object; because both fields are public, direct assignments to
 * them are what the getters return, and nothing keeps the two in agreement.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class PastHour implements Serializable {

	public Metric          Metric;
	public Imperial        Imperial; 
	public PastHour() {}
	public PastHour(Metric Metric, Imperial Imperial) {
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
