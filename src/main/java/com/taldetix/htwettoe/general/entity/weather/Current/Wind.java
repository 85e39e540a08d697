/*
 * Combines a Speed from this package with a Direction from the parent weather package; both are
 * public fields with plain accessors, and either may be null after the empty constructor.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import com.taldetix.htwettoe.general.entity.weather.Direction;

import java.io.Serializable;

public class Wind implements Serializable {
	public Speed     Speed;
	public Direction Direction;
	public Wind() {}
	public Wind(Speed Speed, Direction Direction) {
		super();
		this.Speed = Speed;
		this.Direction = Direction;
	}
	public Direction getDirection() {
		return Direction;
	}
	public Speed getSpeed() {
		return Speed;
	}
	public void setDirection(Direction direction) {
		Direction = direction;
	}
	public void setSpeed(Speed speed) {
		Speed = speed;
	}
	

}
