/*
 * Keeps a Metric and an Imperial object; since the fields share their types' names, an unqualified
 * Metric in an expression here means the field, not the class.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class WindChillTemperature implements Serializable {
	public Metric          Metric;
	public Imperial        Imperial;
	public WindChillTemperature() {}
	public WindChillTemperature(Metric Metric, Imperial Imperial) {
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
