/*
 * Stores a Metric and an Imperial object; nothing ties the two together, so setting one through a
 * setter or public field leaves the other unchanged.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Visibility implements Serializable {
	public Metric          Metric;
	public Imperial        Imperial;
	public Visibility() {}
	public Visibility(Metric Metric, Imperial Imperial) {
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
