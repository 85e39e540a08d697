/*
 * Holds one nested event type, BaseEvent, which declares no members.
 */
package com.sample.shared.events;

public class SampleEvent
{


    public static class BaseEvent
    { }

}
