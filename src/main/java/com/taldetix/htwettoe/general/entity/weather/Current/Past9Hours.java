/*
 * Couples a Metric object with an Imperial one in a Serializable holder; accessors and public
 * fields are interchangeable ways to read or replace the same two references.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past9Hours implements Serializable {
	public Metric          Metric;
	public Imperial        Imperial;
	public Past9Hours() {}
	public Past9Hours(Metric Metric, Imperial Imperial) {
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
