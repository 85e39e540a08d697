/*
 * Bundles a Maximum and a Minimum object; the constructor takes Minimum first, and every accessor
 * just reads or overwrites the public field of the same name.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class Past24HourRange implements Serializable {
	public Maximum     Maximum;
	public Minimum     Minimum;
	public Past24HourRange() {}
	public Past24HourRange(Minimum Minimum, Maximum Maximum) {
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
