/*
 * Holds a Maximum and a Minimum object as one Serializable range; the two-argument constructor
 * expects Minimum before Maximum, and setters replace either field without checks.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past6HourRange implements Serializable {
	
	public Maximum     Maximum;
	public Minimum     Minimum;
	public Past6HourRange() {}
	public Past6HourRange(Minimum Minimum, Maximum Maximum) {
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
