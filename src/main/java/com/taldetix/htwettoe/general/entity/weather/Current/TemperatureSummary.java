/*
 * Groups three range objects, Past6HourRange, Past12HourRange and Past24HourRange, each itself a
 * Maximum and Minimum pair, into one Serializable object. Fields are public and any may be null;
 * accessors only read or replace them.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class TemperatureSummary implements Serializable {
	public Past6HourRange    Past6HourRange;
	public Past12HourRange   Past12HourRange;
	public Past24HourRange   Past24HourRange;
	public TemperatureSummary() {}
	/**
	 * Ranges are passed shortest period first, matching the field order.
	 */
	public TemperatureSummary(Past6HourRange Past6HourRange, Past12HourRange Past12HourRange,
			Past24HourRange Past24HourRange) {
		super();
		this.Past6HourRange = Past6HourRange;
		this.Past12HourRange = Past12HourRange;
		this.Past24HourRange = Past24HourRange;
	}
	public Past12HourRange getPast12HourRange() {
		return Past12HourRange;
	}
	public Past24HourRange getPast24HourRange() {
		return Past24HourRange;
	}
	public Past6HourRange getPast6HourRange() {
		return Past6HourRange;
	}
	public void setPast12HourRange(Past12HourRange past12HourRange) {
		Past12HourRange = past12HourRange;
	}
	public void setPast24HourRange(Past24HourRange past24HourRange) {
		Past24HourRange = past24HourRange;
	}
	public void setPast6HourRange(Past6HourRange past6HourRange) {
		Past6HourRange = past6HourRange;
	}

	

}
