/*
 * Combines a Speed and a Direction object into one wind reading. Both are plain references, set by
 * the constructor or setters and returned unchanged by the getters.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Wind implements Serializable{
    public Speed Speed;
    public Direction Direction;

    /**
     * Both parts are null until set.
     */
    public Wind() {
    }

    public Wind(com.taldetix.htwettoe.general.entity.weather.Speed speed, com.taldetix.htwettoe.general.entity.weather.Direction direction) {
        Speed = speed;
        Direction = direction;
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

    public void setSpeed(com.taldetix.htwettoe.general.entity.weather.Speed speed) {
        Speed = speed;
    }
}
