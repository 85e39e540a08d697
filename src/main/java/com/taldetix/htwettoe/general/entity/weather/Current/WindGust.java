/*
 * Wraps a single Speed object, reachable through the public field or its getter and setter, which
 * store null without complaint.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class WindGust implements Serializable {
	public Speed            Speed;
	public WindGust() {}
	public WindGust(Speed Speed) {
		super();
		this.Speed = Speed;
	}
	public Speed getSpeed() {
		return Speed;
	}
	public void setSpeed(Speed speed) {
		Speed = speed;
	}

}
