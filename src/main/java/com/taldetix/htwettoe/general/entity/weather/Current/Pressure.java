/*
 * Holds a Metric and an Imperial object for serialization; the getters hand out the stored
 * references themselves rather than copies, and setters replace them without checks.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Pressure implements Serializable {

	public Metric          Metric;
	public Imperial        Imperial;
	public Pressure() {}
	public Pressure(Metric Metric, Imperial Imperial) {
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
