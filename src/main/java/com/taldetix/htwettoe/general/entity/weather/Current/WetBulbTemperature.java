/*
 * Holds a Metric and an Imperial object as a Serializable pair, built either empty and filled by
 * setters or in one step through the two-argument constructor.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class WetBulbTemperature implements Serializable {

	public Metric          Metric;
	public Imperial        Imperial;
	public WetBulbTemperature() {}
	public WetBulbTemperature(Metric Metric, Imperial Imperial) {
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
