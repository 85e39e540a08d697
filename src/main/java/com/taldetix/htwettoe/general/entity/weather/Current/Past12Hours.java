/*
 * Groups a Metric and an Imperial object in one Serializable holder; the public fields and the
 * accessor methods reach the same references, and setters store whatever they receive, null
 * included.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past12Hours implements Serializable {
	
	public Metric          Metric;
	public Imperial        Imperial;
	public Past12Hours() {}
	public Past12Hours(Metric Metric, Imperial Imperial) {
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
