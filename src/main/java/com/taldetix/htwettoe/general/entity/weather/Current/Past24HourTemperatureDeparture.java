/*
 * Stores a Metric and an Imperial object as a Serializable pair; the public fields are named after
 * their types, so inside the class an unqualified Metric used as a value means the field, used as
 * a type means the class.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past24HourTemperatureDeparture implements Serializable {
	
	public Metric            Metric;
	public Imperial          Imperial;
	public Past24HourTemperatureDeparture() {}
	public Past24HourTemperatureDeparture(Metric Metric, Imperial Imperial) {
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
