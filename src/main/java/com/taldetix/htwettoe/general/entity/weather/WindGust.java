/*
 * Pairs a Speed with a Direction. It has the same layout and behaviour as Wind but is a separate
 * type, so the two cannot be passed for each other.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class WindGust implements Serializable
{
    public Speed Speed;
    public Direction Direction;

    public WindGust() {
    }

    public WindGust(Speed speed, Direction direction) {
        Speed = speed;
        Direction = direction;
    }

    public Direction getDirection() {
        return Direction;
    }

    public Speed getSpeed() {
        return Speed;
    }

    public void setDirection(com.taldetix.htwettoe.general.entity.weather.Direction direction) {
        Direction = direction;
    }

    public void setSpeed(Speed speed) {
        Speed = speed;
    }
}
