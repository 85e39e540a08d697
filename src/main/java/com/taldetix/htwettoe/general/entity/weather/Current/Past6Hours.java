/*
 * Wraps a Metric and an Imperial object; callers may build it empty and set fields later, since
 * getters simply return whatever the public fields currently hold, possibly null.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past6Hours implements Serializable {

	public Metric          Metric;
	public Imperial        Imperial;
	public Past6Hours() {}
	public Past6Hours(Metric Metric, Imperial Imperial) {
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
