/*
 * Carries a Metric and an Imperial object side by side as a Serializable pair; the no-argument
 * constructor leaves both null until setters or the public fields fill them.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past18Hours implements Serializable {


	public Metric          Metric;
	public Imperial        Imperial;
	public Past18Hours() {}
	public Past18Hours(Metric Metric, Imperial Imperial) {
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
