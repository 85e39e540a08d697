/*
 * Holds a Metric and an Imperial object with the same layout as RealFeelTemperature, yet as a
 * separate type, so an instance of one cannot be assigned where the other is expected.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class RealFeelTemperatureShade implements Serializable {

	public Metric          Metric;
	public Imperial        Imperial;
	public RealFeelTemperatureShade() {}
	public RealFeelTemperatureShade(Metric Metric, Imperial Imperial) {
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
