/*
 * Holds a Maximum and a Minimum object as a Serializable pair, reachable through public fields or
 * plain getters and setters that accept null.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past12HourRange implements Serializable {
	
	public Maximum     Maximum;
	public Minimum     Minimum;
	public Past12HourRange() {}
	/**
	 * Parameters come Minimum first, then Maximum, the reverse of the field declarations.
	 */
	public Past12HourRange(Minimum Minimum, Maximum Maximum) {
		super();
		this.Minimum = Minimum;
		this.Maximum = Maximum;
	}
	public Maximum getMaximum() {
		return Maximum;
	}
	public Minimum getMinimum() {
		return Minimum;
	}
	public void setMaximum(Maximum maximum) {
		Maximum = maximum;
	}
	public void setMinimum(Minimum minimum) {
		Minimum = minimum;
	}
	

}
