/*
 * Bundles a Metric and an Imperial object; PrecipitationSummary keeps one instance of it beside
 * its per-period entries, and this class itself only stores and returns the two references.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Precipitation implements Serializable {
	
	public Metric          Metric;
	public Imperial        Imperial; 
	public Precipitation() {}
	public Precipitation(Metric Metric, Imperial Imperial) {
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
